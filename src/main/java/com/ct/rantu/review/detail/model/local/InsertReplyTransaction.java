/*
 * Writes one reply into each stored review that matches gameId and reviewKey, in a Realm write
 * transaction run by RealmReviewStore.saveReply. The reply is converted with ReplyRecord.fromReply
 * and written through RealmUtils.copyToRealmOrUpdate.
 */
package com.ct.rantu.review.detail.model.local;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.ReplyRecord;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.detail.model.bo.Reply;

import io.realm.Realm;
import io.realm.RealmResults;

class InsertReplyTransaction implements Realm.Transaction {
    final RealmReviewStore owner;
    final int gameId;
    final String reviewId;
    final Reply reply;

    InsertReplyTransaction(RealmReviewStore owner, int gameId, String reviewId, Reply reply) {
        this.owner = owner;
        this.gameId = gameId;
        this.reviewId = reviewId;
        this.reply = reply;
    }

    @Override
    public void execute(Realm realm) {
        RealmResults<ReviewEntity> reviewEntities = realm.where(ReviewEntity.class)
                .equalTo("gameId", gameId)
                .equalTo("reviewKey", reviewId)
                .findAll();
        for (ReviewEntity reviewEntity : reviewEntities) {
            // A review with a null replies list is skipped. InsertRepliesTransaction instead
            // creates the list.
            if (reviewEntity == null || reviewEntity.getReplies() == null) {
                continue;
            }
            ReplyRecord replyEntity = RealmUtils.copyToRealmOrUpdate(realm, ReplyRecord.fromReply(reply));
            // Setting gameId on the returned record lets DeleteReplyTransaction match it later.
            replyEntity.setGameId(gameId);
            reviewEntity.getReplies().add(replyEntity);
        }
    }
}
