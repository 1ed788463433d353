/*
 * Declares storing one reply or a batch of replies under a game id and review id, emitting the
 * stored items.
 */
package com.ct.rantu.review.detail.model.local;

import com.ct.rantu.review.detail.model.bo.Reply;

import java.util.List;

import rx.Observable;

public interface IReplyModel {

    Observable<Reply> addReply(final int gameId, final String reviewId, final Reply reply);

    Observable<List<Reply>> addReplies(final int gameId, final String reviewId, final List<Reply> replies);

}
