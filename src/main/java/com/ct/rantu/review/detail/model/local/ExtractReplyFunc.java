/*
 * Turns each detached ReplyRecord copy into the Reply observable it produces. fetchReplies applies
 * it with concatMap, so replies keep their stored order.
 */
package com.ct.rantu.review.detail.model.local;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.review.data.pojo.ReplyRecord;
import com.ct.rantu.review.detail.model.bo.Reply;

class ExtractReplyFunc implements Func1<ReplyRecord, Observable<Reply>> {
    final RealmReviewStore owner;

    ExtractReplyFunc(RealmReviewStore owner) {
        this.owner = owner;
    }

    @Override
    public Observable<Reply> call(ReplyRecord replyRecord) {
        return replyRecord.toObservable();
    }
}
