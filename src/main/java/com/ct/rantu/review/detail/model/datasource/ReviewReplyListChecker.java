/*
 * Checks the reply-list response in fetchReview's second chain, first the whole response and then
 * result.state, so ReviewReplyListMapper runs only if both calls return normally.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.functions.Action1;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetListResponse;

/**
 * 获取回复列表检查器
 */
class ReviewReplyListChecker implements Action1<GetListResponse> {

    final NetworkReviewDetailModel model;

    ReviewReplyListChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void call(GetListResponse getListResponse) {
        ResponseChecker.checkResponse(getListResponse);
        ResponseChecker.checkState(getListResponse.result.state);
    }
}
