package com.ct.rantu.review.data.pojo;

import b.d.aa;

import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;

import java.util.List;

/**
 * Mutates and returns the incoming Review, replacing any replies it already held with the given
 * list.
 */
class ReviewRepliesCombiner implements aa<Review, List<Reply>, Review> {

    final ReviewEntity review;

    ReviewRepliesCombiner(ReviewEntity review) {
        this.review = review;
    }

    @Override
    public Review a(Review review, List<Reply> replies) {
        review.replies = replies;

        return review;
    }

}
