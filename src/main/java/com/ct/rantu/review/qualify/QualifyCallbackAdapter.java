package com.ct.rantu.review.qualify;

import b.bj;

class QualifyCallbackAdapter implements bj<QualifyResult> {
    final QualifyChecker checker;
    final QualifyCallback callback;

    QualifyCallbackAdapter(QualifyChecker checker, QualifyCallback callback) {
        this.checker = checker;
        this.callback = callback;
    }

    @Override
    public void aE_() {
    }

    /**
     * Errors become the same (false, null, null) as an empty response, so callers cannot tell them
     * apart.
     */
    @Override
    public void a(Throwable e) {
        if (callback != null) {
            callback.onResult(new QualifyResult(false, null, null));
        }
    }

    @Override
    public void b_(QualifyResult result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
