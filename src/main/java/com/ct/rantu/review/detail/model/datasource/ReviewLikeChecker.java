/*
 * Checks a LikeResponse in praiseReview, first the whole response and then result.state; if either
 * call throws, the stream errors and ReviewLikeMapper never runs.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.functions.Action1;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.review.LikeResponse;

class ReviewLikeChecker implements Action1<LikeResponse> {

    final NetworkReviewDetailModel model;

    ReviewLikeChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void call(LikeResponse likeResponse) {
        ResponseChecker.checkResponse(likeResponse);
        ResponseChecker.checkState(likeResponse.result.state);
    }
}
