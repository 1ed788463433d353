/*
 * Zip function for the mock addReplyTo. It copies replyId from the AddResponse into the Reply and
 * returns the same Reply, as ReplyAddCombiner does, but it takes the mock model.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.functions.Func2;

import com.ct.rantu.review.data.api.model.noah_review.reply.AddResponse;
import com.ct.rantu.review.detail.model.bo.Reply;

/**
 * 获取新建评论的id
 */
class ReplyIdCombiner implements Func2<Reply, AddResponse, Reply> {
    final MockReviewDetailModel model;

    ReplyIdCombiner(MockReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public Reply call(Reply reply, AddResponse addResponse) {
        reply.replyId = addResponse.result.data.replyId;
        return reply;
    }
}
