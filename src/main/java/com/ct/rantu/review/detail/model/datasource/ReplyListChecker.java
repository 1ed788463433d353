/*
 * Checks a reply-list GetListResponse in fetchReplies, first the whole response and then
 * result.state; it changes nothing, and an exception from either call stops ReplyListMapper from
 * running.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.functions.Action1;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetListResponse;

/**
 * 获取回复列表检查器
 */
class ReplyListChecker implements Action1<GetListResponse> {

    final NetworkReviewDetailModel model;

    ReplyListChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void call(GetListResponse response) {
        ResponseChecker.checkResponse(response);
        ResponseChecker.checkState(response.result.state);
    }
}
