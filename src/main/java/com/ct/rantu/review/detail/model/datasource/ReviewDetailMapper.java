package com.ct.rantu.review.detail.model.datasource;

import b.bi;
import b.d.z;

import com.ct.rantu.review.data.api.model.noah_review.review.GetDetailWithAdditionResponse;
import com.ct.rantu.review.detail.model.bo.Review;

/**
 * Turns a detail response into a Review. The field named reviewId holds the gameId from
 * NetworkReviewDetailModel.fetchReview.
 */
class ReviewDetailMapper implements z<GetDetailWithAdditionResponse, bi<Review>>{

    final NetworkReviewDetailModel model;

    final int reviewId;

    ReviewDetailMapper(NetworkReviewDetailModel model, int reviewId) {
        this.model = model;
        this.reviewId = reviewId;
    }

    @Override
    public bi<Review> a(GetDetailWithAdditionResponse response) {
        // Stays 0 when data or its page is null. result itself is read without a null check.
        int additionalCount = 0;
        if (response.result.data != null && response.result.data.page != null) {
            additionalCount = response.result.data.page.total;
        }

        return bi.b(Review.fromDetailResponse(response.result.data, reviewId, additionalCount));
    }
}
