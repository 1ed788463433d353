package com.ct.rantu.review.detail.model.datasource;

import b.d.c;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.reply.AddResponse;

/**
 * 新增游戏点评回复检查器
 */
class ReplyAddChecker implements c<AddResponse> {

    final NetworkReviewDetailModel model;

    ReplyAddChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void a(AddResponse response) {
        // result.state is read only after checkResponse returns. ReplyAddCombiner later reads
        // result.data.
        ResponseChecker.checkResponse(response);
        ResponseChecker.checkState(response.result.state);
    }
}
