/*
 * Zip function for ReplyRecord.toObservable that stores the looked-up UserDetail as the reply's
 * replied-to user and returns the same Reply.
 */
package com.ct.rantu.review.data.pojo;

import rx.functions.Func2;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.detail.model.bo.Reply;

class ReplyTargetUserJoiner implements Func2<Reply, UserDetail, Reply> {
    final ReplyRecord replyRecord;

    ReplyTargetUserJoiner(ReplyRecord replyRecord) {
        this.replyRecord = replyRecord;
    }

    @Override
    public Reply call(Reply reply, UserDetail userDetail) {
        reply.replyToUser = userDetail;
        return reply;
    }
}
