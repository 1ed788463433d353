package com.ct.rantu.review.detail.model.datasource;

import b.d.c;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.review.GetAdditionListResponse;

class AdditionListChecker implements c<GetAdditionListResponse> {

    final NetworkReviewDetailModel model;

    AdditionListChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void a(GetAdditionListResponse response) {
        // result.state is read only after checkResponse returns, so the two calls keep this order.
        ResponseChecker.checkResponse(response);
        ResponseChecker.checkState(response.result.state);
    }
}
