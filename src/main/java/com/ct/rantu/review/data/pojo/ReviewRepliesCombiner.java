/*
 * Sets the converted reply list on a Review during the zip in toReview, and returns that same
 * Review instance.
 */
package com.ct.rantu.review.data.pojo;

import rx.functions.Func2;

import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;

import java.util.List;

class ReviewRepliesCombiner implements Func2<Review, List<Reply>, Review> {

    final ReviewEntity review;

    ReviewRepliesCombiner(ReviewEntity review) {
        this.review = review;
    }

    @Override
    public Review call(Review review, List<Reply> replies) {
        // The parameter named review shadows the field, so it is the Review passed in that gets
        // changed.
        review.replies = replies;

        return review;
    }

}
