package com.ct.rantu.review.detail.model.local;

import b.d.c;

import com.vellatia.commonlibrary.util.log.Logger;

/**
 * Logs only the throwable's message. The owner field is never read.
 */
class ErrorLogAction implements c<Throwable> {
    final RealmReviewStore owner;

    ErrorLogAction(RealmReviewStore owner) {
        this.owner = owner;
    }

    @Override
    public void a(Throwable throwable) {
        Logger.e(throwable.getMessage());
    }
}
