/*
 * Zip function for fetchReview that attaches the reply list to the Review and returns the same
 * Review object.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.functions.Func2;

import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;

import java.util.ArrayList;
import java.util.List;

class ReviewWithRepliesCombiner implements Func2<Review, List<Reply>, Review> {

    final NetworkReviewDetailModel model;

    ReviewWithRepliesCombiner(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public Review call(Review review, List<Reply> replies) {
        // A non-null Review always gets a fresh list that replaces whatever replies it already
        // held. A null list leaves it empty, and a null Review is returned as is.
        if (review != null) {
            review.replies = new ArrayList<Reply>();
            if (replies != null) {
                review.replies.addAll(replies);
            }
        }
        return review;
    }
}
