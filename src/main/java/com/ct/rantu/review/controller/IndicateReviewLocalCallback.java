/*
 * Observer at the end of the local chain in ReviewController.indicateToReview. It only writes the
 * value or the error to the log at error level and replies to no listener.
 */
package com.ct.rantu.review.controller;

import rx.Observer;

import com.vellatia.commonlibrary.log.core.Logger;

class IndicateReviewLocalCallback implements Observer<Integer> {
    final ReviewController controller;

    IndicateReviewLocalCallback(ReviewController controller) {
        this.controller = controller;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        Logger.error("indicateToReview error of local " + throwable.getMessage());
    }

    @Override
    public void onNext(Integer result) {
        Logger.error("indicateToReview success of local " + result);
    }
}
