package com.ct.rantu.review.detail.model.datasource;

import b.d.c;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetListResponse;

/**
 * 获取回复列表检查器
 */
class ReviewReplyListChecker implements c<GetListResponse> {

    final NetworkReviewDetailModel model;

    ReviewReplyListChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void a(GetListResponse getListResponse) {
        // result.state is read only after checkResponse returns.
        ResponseChecker.checkResponse(getListResponse);
        ResponseChecker.checkState(getListResponse.result.state);
    }
}
