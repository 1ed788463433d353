/*
 * Attaches the fetched author details to a Review during the zip in ReviewEntity.toReview, and
 * returns that same Review instance.
 */
package com.ct.rantu.review.data.pojo;

import rx.functions.Func2;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.detail.model.bo.Review;

class ReviewUserCombiner implements Func2<Review, UserDetail, Review> {

    final ReviewEntity review;

    ReviewUserCombiner(ReviewEntity review) {
        this.review = review;
    }

    @Override
    public Review call(Review review, UserDetail userDetail) {
        review.userDetail = userDetail;
        return review;
    }

}
