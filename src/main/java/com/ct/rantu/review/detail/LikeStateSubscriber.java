package com.ct.rantu.review.detail;

import rx.Observer;

import com.ct.rantu.business.error.ErrorHandler;

class LikeStateSubscriber implements Observer<Boolean> {
    final ReviewDetailPresenterBase presenter;

    LikeStateSubscriber(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        onLikeStateResult(aBoolean);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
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
