/*
 * Maps a checked reply-list response to a single Observable item: the List<Reply> that
 * Reply.fromReplyList builds from result.data.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.review.data.api.model.noah_review.reply.GetListResponse;
import com.ct.rantu.review.detail.model.bo.Reply;

import java.util.List;

/**
 * 评论回复列表映射器
 */
class ReplyListMapper implements Func1<GetListResponse, Observable<List<Reply>>> {

    final NetworkReviewDetailModel model;

    final int reviewId;

    final String sourceId;

    ReplyListMapper(NetworkReviewDetailModel model, int reviewId, String sourceId) {
        this.model = model;
        this.reviewId = reviewId;
        this.sourceId = sourceId;
    }

    @Override
    public Observable<List<Reply>> call(GetListResponse getReplyListResponse) {
        // The int id and source id from the constructor go to fromReplyList unchanged; in
        // fetchReplies these are reviewId and reviewContentId. result must be non-null here.
        return Observable.just(Reply.fromReplyList(getReplyListResponse.result.data, reviewId, sourceId));
    }
}
