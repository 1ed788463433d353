package com.ct.rantu.review.game.model;

import b.bi;
import b.d.z;

import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.detail.model.bo.Review;

class ReviewFlatMapper implements z<ReviewEntity, bi<Review>> {

    final ReviewModel model;

    ReviewFlatMapper(ReviewModel reviewModel) {
        model = reviewModel;
    }

    /**
     * Each stored entity turns into a Review stream through its own toReview.
     */
    @Override
    public bi<Review> a(ReviewEntity reviewEntity) {
        return reviewEntity.toReview();
    }
}
