/*
 * Checks the AddResponse of the add-reply request, first as a whole and then by result state,
 * before ReplyAddCombiner reads the new reply id from it.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.functions.Action1;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.reply.AddResponse;

/**
 * 新增游戏点评回复检查器
 */
class ReplyAddChecker implements Action1<AddResponse> {

    final NetworkReviewDetailModel model;

    ReplyAddChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void call(AddResponse response) {
        ResponseChecker.checkResponse(response);
        ResponseChecker.checkState(response.result.state);
    }
}
