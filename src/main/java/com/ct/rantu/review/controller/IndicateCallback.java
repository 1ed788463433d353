/*
 * Observer for ReviewController.requestReviewAttitude that gets the loaded GameReviewParams on the
 * UI scheduler. It answers through controller.replyResult, which builds a Keys.RESULT bundle and
 * sends nothing when the listener is null.
 */
package com.ct.rantu.review.controller;

import rx.Observer;

import cn.brivovia.genericframework.basic.IResultListener;

import com.ct.rantu.review.game.model.ReviewRepository;

class IndicateCallback implements Observer<ReviewRepository.GameReviewParams> {
    final ReviewController controller;
    final IResultListener listener;

    IndicateCallback(ReviewController controller, IResultListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    /**
     * Completion sends nothing; the reply comes only from onNext or onError.
     */
    @Override
    public void onCompleted() {
    }

    /**
     * Failures also reply, with false. Success forwards params.indicated as is.
     */
    @Override
    public void onError(Throwable throwable) {
        controller.replyResult(false, listener);
    }

    @Override
    public void onNext(ReviewRepository.GameReviewParams params) {
        controller.replyResult(params.indicated, listener);
    }
}
