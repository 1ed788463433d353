/*
 * Write contract for replies, implemented by RealmReviewStore; each save emits the stored input
 * back.
 */
package com.ct.rantu.review.detail.model.local;

import rx.Observable;

import com.ct.rantu.review.detail.model.bo.Reply;

import java.util.List;

/**
 * Reply 存储库；
 */

public interface ReplyRepository {

    Observable<Reply> saveReply(int gameId, String reviewId, Reply reply);

    Observable<List<Reply>> saveReplies(int gameId, String reviewId, List<Reply> replies);
}
