package com.ct.rantu.review.controller;

import b.bj;

import com.vellatia.commonlibrary.log.core.Logger;

/**
 * Only logs. Nothing here replies to the caller of indicateToReview.
 */
class IndicateReviewLocalCallback implements bj<Integer> {
    final ReviewController controller;

    IndicateReviewLocalCallback(ReviewController controller) {
        this.controller = controller;
    }

    @Override
    public void aE_() {

    }

    @Override
    public void a(Throwable throwable) {
        Logger.error("indicateToReview error of local " + throwable.getMessage());
    }

    @Override
    public void b_(Integer result) {
        Logger.error("indicateToReview success of local " + result);
    }
}
