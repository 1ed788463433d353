package com.ct.rantu.review.detail.model.datasource;

import b.d.c;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.review.GetDetailWithAdditionResponse;

/**
 * 获取游戏点评详情检查器
 */
class ReviewDetailChecker implements c<GetDetailWithAdditionResponse> {

    final NetworkReviewDetailModel model;

    ReviewDetailChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void a(GetDetailWithAdditionResponse getDetailWithAdditionResponse) {
        // checkResponse runs first. checkState then reads result.state, which ReviewDetailMapper
        // also relies on result being present for.
        ResponseChecker.checkResponse(getDetailWithAdditionResponse);
        ResponseChecker.checkState(getDetailWithAdditionResponse.result.state);
    }
}
