package com.ct.rantu.review.controller;

import b.bj;

import cn.brivovia.genericframework.basic.IResultListener;

import com.ct.rantu.review.game.model.ReviewRepository;

class IndicateCallback implements bj<ReviewRepository.GameReviewParams> {
    final ReviewController controller;
    final IResultListener listener;

    IndicateCallback(ReviewController controller, IResultListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void aE_() {
    }

    /**
     * Failures also reply, with false. Success forwards params.indicated as is.
     */
    @Override
    public void a(Throwable throwable) {
        controller.replyResult(false, listener);
    }

    @Override
    public void b_(ReviewRepository.GameReviewParams params) {
        controller.replyResult(params.indicated, listener);
    }
}
