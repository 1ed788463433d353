/*
 * Creates a new reply record inside a Realm write transaction and links it into the replies list
 * of every stored review that matches the gameId and reviewKey. RealmReviewStore.addReplyTo runs
 * it. The record is built only from the constructor's fields, with no server data.
 */
package com.ct.rantu.review.detail.model.local;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.data.pojo.ReplyRecord;
import com.ct.rantu.review.data.pojo.ReviewEntity;

import io.realm.Realm;
import io.realm.RealmResults;

class AddReplyEntryTransaction implements Realm.Transaction {
    final RealmReviewStore owner;
    final int gameId;
    final String reviewId;
    final String content;
    final UserDetail user;
    final UserDetail otherUser;

    AddReplyEntryTransaction(RealmReviewStore owner, int gameId, String reviewId, String content, UserDetail user, UserDetail otherUser) {
        this.owner = owner;
        this.gameId = gameId;
        this.reviewId = reviewId;
        this.content = content;
        this.user = user;
        this.otherUser = otherUser;
    }

    @Override
    public void execute(Realm realm) {
        RealmResults<ReviewEntity> reviewEntities = realm.where(ReviewEntity.class)
                .equalTo("gameId", gameId)
                .equalTo("reviewKey", reviewId)
                .findAll();
        for (ReviewEntity reviewEntity : reviewEntities) {
            // A review whose replies list is null is skipped rather than given a new list, so no
            // reply is stored for it.
            if (reviewEntity == null || reviewEntity.getReplies() == null) {
                continue;
            }

            // A separate managed record is created for each matching review, so two matching
            // reviews end up with two distinct replies.
            ReplyRecord replyEntity = realm.createObject(ReplyRecord.class);
            // gameId is stored so that DeleteReplyTransaction, which also filters replies by
            // gameId, can find this record later.
            replyEntity.setGameId(gameId);
            replyEntity.setReviewId(reviewId);
            replyEntity.setContent(content);
            replyEntity.setCreateTime(System.currentTimeMillis());
            // When the sender or recipient is null, that uid field keeps the record's default
            // value.
            if (user != null) {
                replyEntity.setFromUid(user.getUid());
            }
            if (otherUser != null) {
                replyEntity.setToUid(otherUser.getUid());
            }
            replyEntity.setContent(content);
            reviewEntity.getReplies().add(replyEntity);
        }
    }
}
