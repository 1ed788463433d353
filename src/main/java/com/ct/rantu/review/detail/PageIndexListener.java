package com.ct.rantu.review.detail;

import rx.functions.Action1;

class PageIndexListener implements Action1<Integer> {
    final ReviewDetailPresenterBase presenter;

    PageIndexListener(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    /**
     * The page number passed in is unused; only the current review is applied again.
     */
    @Override
    public void call(Integer integer) {
        presenter.view.getReviewViewHolder().removeReview(presenter.model.getCurrentReview());
        presenter.model.updateHeaderReview(presenter.model.getCurrentReview());
    }
}
