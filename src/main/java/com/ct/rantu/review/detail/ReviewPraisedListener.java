/*
 * After a praise action, rebinds the model's current review into the view holder and then pushes
 * that same review into the model's header copy, so both show the same state.
 */
package com.ct.rantu.review.detail;

import rx.functions.Action1;

class ReviewPraisedListener implements Action1<Integer> {
    final ReviewDetailPresenterBase presenter;

    ReviewPraisedListener(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    /**
     * The user option passed in is unused; only the current review is applied again.
     */
    @Override
    public void call(Integer integer) {
        presenter.view.getReviewViewHolder().bindReviewContent(presenter.model.getCurrentReview());
        presenter.model.updateHeaderReview(presenter.model.getCurrentReview());
    }
}
