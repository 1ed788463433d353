/*
 * Builds one Review from the detail response with Review.fromDetailResponse, passing the addition
 * count taken from the response's page total; in fetchReview the int id here is gameId.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.review.data.api.model.noah_review.review.GetDetailWithAdditionResponse;
import com.ct.rantu.review.detail.model.bo.Review;

class ReviewDetailMapper implements Func1<GetDetailWithAdditionResponse, Observable<Review>>{

    final NetworkReviewDetailModel model;

    final int reviewId;

    ReviewDetailMapper(NetworkReviewDetailModel model, int reviewId) {
        this.model = model;
        this.reviewId = reviewId;
    }

    @Override
    public Observable<Review> call(GetDetailWithAdditionResponse response) {
        // The count stays 0 when data or its page is missing, so a response with no page gives 0
        // and a page with total 7 gives 7; result itself must be non-null.
        int additionalCount = 0;
        if (response.result.data != null && response.result.data.page != null) {
            additionalCount = response.result.data.page.total;
        }

        return Observable.just(Review.fromDetailResponse(response.result.data, reviewId, additionalCount));
    }
}
