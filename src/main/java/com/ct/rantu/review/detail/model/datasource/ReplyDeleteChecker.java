/*
 * Checks a reply DeleteResponse, first the whole response and then result.state. It runs inside
 * doOnNext, so a thrown exception ends the stream before ReplyDeleteMapper runs.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.functions.Action1;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.reply.DeleteResponse;

/**
 * 删除评论回复检查器
 */
class ReplyDeleteChecker implements Action1<DeleteResponse> {

    final NetworkReviewDetailModel model;

    ReplyDeleteChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void call(DeleteResponse response) {
        ResponseChecker.checkResponse(response);
        ResponseChecker.checkState(response.result.state);
    }
}
