/*
 * Error callback used by fetchReview's doOnError; it writes only the throwable's message to the
 * error log, not its stack trace.
 */
package com.ct.rantu.review.detail.model.local;

import rx.functions.Action1;

import com.vellatia.commonlibrary.util.log.Logger;

class ErrorLogAction implements Action1<Throwable> {
    final RealmReviewStore owner;

    ErrorLogAction(RealmReviewStore owner) {
        this.owner = owner;
    }

    @Override
    public void call(Throwable throwable) {
        Logger.e(throwable.getMessage());
    }
}
