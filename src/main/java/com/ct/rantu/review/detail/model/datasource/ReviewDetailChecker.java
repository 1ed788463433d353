/*
 * Checks the detail-with-additions response that fetchReview requests, first as a whole and then
 * by result.state. An exception from either call ends the detail chain, and zip then fails the
 * whole fetch.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.functions.Action1;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.review.GetDetailWithAdditionResponse;

/**
 * 获取游戏点评详情检查器
 */
class ReviewDetailChecker implements Action1<GetDetailWithAdditionResponse> {

    final NetworkReviewDetailModel model;

    ReviewDetailChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void call(GetDetailWithAdditionResponse getDetailWithAdditionResponse) {
        ResponseChecker.checkResponse(getDetailWithAdditionResponse);
        ResponseChecker.checkState(getDetailWithAdditionResponse.result.state);
    }
}
