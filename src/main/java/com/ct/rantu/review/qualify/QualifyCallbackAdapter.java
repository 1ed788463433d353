/*
 * Adapts the Rx stream from QualifyChecker.checkQualification to a QualifyCallback. Errors become
 * a not-qualified result with null url and prompt, and a null callback drops every event.
 */
package com.ct.rantu.review.qualify;

import rx.Observer;

class QualifyCallbackAdapter implements Observer<QualifyResult> {
    final QualifyChecker checker;
    final QualifyCallback callback;

    QualifyCallbackAdapter(QualifyChecker checker, QualifyCallback callback) {
        this.checker = checker;
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onResult(new QualifyResult(false, null, null));
        }
    }

    @Override
    public void onNext(QualifyResult result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
