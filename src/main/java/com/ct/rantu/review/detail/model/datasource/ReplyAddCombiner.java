/*
 * Serves as the zip function in the network addReplyTo. It copies the server's reply id from the
 * checked AddResponse into the locally built Reply and returns that same object.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.functions.Func2;

import com.ct.rantu.review.data.api.model.noah_review.reply.AddResponse;
import com.ct.rantu.review.detail.model.bo.Reply;

/**
 * 将评论回复id合并到回复对象中
 */
class ReplyAddCombiner implements Func2<Reply, AddResponse, Reply> {

    final NetworkReviewDetailModel model;

    ReplyAddCombiner(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public Reply call(Reply reply, AddResponse addResponse) {
        reply.replyId = addResponse.result.data.replyId;
        return reply;
    }
}
