/*
 * Turns one stored reply record into an Observable of Reply, so concatMap can convert a review's
 * replies one record at a time and keep their order.
 */
package com.ct.rantu.review.data.pojo;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.review.detail.model.bo.Reply;

class ReplyMapper implements Func1<ReplyRecord, Observable<Reply>> {

    final ReviewEntity review;

    ReplyMapper(ReviewEntity review) {
        this.review = review;
    }

    @Override
    public Observable<Reply> call(ReplyRecord replyRecord) {
        return replyRecord.toObservable();
    }

}
