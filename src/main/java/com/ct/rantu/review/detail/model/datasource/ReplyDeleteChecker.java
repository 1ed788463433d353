package com.ct.rantu.review.detail.model.datasource;

import b.d.c;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.reply.DeleteResponse;

/**
 * 删除评论回复检查器
 */
class ReplyDeleteChecker implements c<DeleteResponse> {

    final NetworkReviewDetailModel model;

    ReplyDeleteChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void a(DeleteResponse response) {
        // Same order as the other checkers: result.state is read only after checkResponse returns.
        ResponseChecker.checkResponse(response);
        ResponseChecker.checkState(response.result.state);
    }
}
