package com.ct.rantu.review.detail;

import b.bj;

import com.ct.rantu.business.error.ErrorHandler;

class LikeStateSubscriber implements bj<Boolean> {
    final ReviewDetailPresenterBase presenter;

    LikeStateSubscriber(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b_(Boolean aBoolean) {
        onLikeStateResult(aBoolean);
    }

    @Override
    public void aE_() {
    }

    @Override
    public void a(Throwable e) {
        ErrorHandler.handle(e);
    }

    /**
     * Applies the result to the review's enabled state, then shows the empty-reply footer if the
     * model holds no replies.
     */
    public void onLikeStateResult(Boolean response) {
        presenter.view.getReviewViewHolder().setEnabledState(response);
        if (presenter.model.isRepliesEmpty()) {
            presenter.view.showEmptyView();
        }
    }
}
