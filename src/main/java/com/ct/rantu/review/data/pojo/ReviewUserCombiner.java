package com.ct.rantu.review.data.pojo;

import b.d.aa;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.detail.model.bo.Review;

/**
 * Sets user on the incoming Review and returns that same instance, not a copy.
 */
class ReviewUserCombiner implements aa<Review, UserDetail, Review> {

    final ReviewEntity review;

    ReviewUserCombiner(ReviewEntity review) {
        this.review = review;
    }

    @Override
    public Review a(Review review, UserDetail userDetail) {
        review.userDetail = userDetail;
        return review;
    }

}
