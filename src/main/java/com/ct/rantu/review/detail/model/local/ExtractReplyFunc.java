package com.ct.rantu.review.detail.model.local;

import b.bi;
import b.d.z;

import com.ct.rantu.review.data.pojo.ReplyRecord;
import com.ct.rantu.review.detail.model.bo.Reply;

/**
 * Maps one stored reply record to the Reply stream returned by its own toObservable().
 */
class ExtractReplyFunc implements z<ReplyRecord, bi<Reply>> {
    final RealmReviewStore owner;

    ExtractReplyFunc(RealmReviewStore owner) {
        this.owner = owner;
    }

    @Override
    public bi<Reply> a(ReplyRecord replyRecord) {
        return replyRecord.toObservable();
    }
}
