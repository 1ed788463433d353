/*
 * Receives the fetched review and fills the header views and the model. A null review is skipped,
 * and errors are only logged.
 */
package com.ct.rantu.review.detail;

import rx.Observer;

import com.vellatia.commonlibrary.log.util.Logger;
import com.ct.rantu.review.detail.model.ReviewDetailAdapter;
import com.ct.rantu.review.detail.model.ReviewHeader;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.Review;

import java.util.List;

class ReviewLoadCallback implements Observer<Review> {
    final ReviewDetailPresenterBase presenter;

    ReviewLoadCallback(ReviewDetailPresenterBase reviewDetailPresenterBase) {
        this.presenter = reviewDetailPresenterBase;
    }


    public void onNext(Review review) {
        onReviewLoaded(review);
    }

    public void onCompleted() {
    }

    public void onError(Throwable error) {
        Logger.error(error);
    }

    public void onReviewLoaded(Review review) {
        if (review != null) {
            this.presenter.view.getReviewViewHolder().bindReview(review);
            this.presenter.view.getReviewViewHolder().bindReviewContent(review);
            this.presenter.view.getReviewViewHolder().replayScoreAnimation();
            List<AdditionReview> list = review.additionReviews;
            this.presenter.model.setAdditionReviews(list);
            // The header's checked flag carries over from an existing header. With no header, it
            // is true when there are 40 or more addition reviews, so 40 gives true and 39 gives
            // false.
            ReviewHeader reviewHeader = new ReviewHeader(review, this.presenter.model.getHeader() != null ? this.presenter.model.getHeader().checked : this.presenter.model.getAdditionReviewCount() >= 40);
            this.presenter.model.setHeader(reviewHeader);
        }
    }
}
