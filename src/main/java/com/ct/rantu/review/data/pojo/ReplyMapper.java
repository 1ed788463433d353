package com.ct.rantu.review.data.pojo;

import b.bi;
import b.d.z;

import com.ct.rantu.review.detail.model.bo.Reply;

/**
 * Turns each ReplyRecord into the result of its own toObservable(), with nothing added.
 */
class ReplyMapper implements z<ReplyRecord, bi<Reply>> {

    final ReviewEntity review;

    ReplyMapper(ReviewEntity review) {
        this.review = review;
    }

    @Override
    public bi<Reply> a(ReplyRecord replyRecord) {
        return replyRecord.toObservable();
    }

}
