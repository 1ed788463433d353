/*
 * Writes a batch of server replies into the replies list of each stored review that matches gameId
 * and reviewKey, in a Realm write transaction run by RealmReviewStore.saveReplies. Each Reply is
 * converted with ReplyRecord.fromReply and written through RealmUtils.copyToRealmOrUpdate before
 * it is linked.
 */
package com.ct.rantu.review.detail.model.local;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.ReplyRecord;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.detail.model.bo.Reply;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

class InsertRepliesTransaction implements Realm.Transaction {
    final RealmReviewStore owner;
    final int gameId;
    final String reviewId;
    final List replies;

    InsertRepliesTransaction(RealmReviewStore owner, int gameId, String reviewId, List replies) {
        this.owner = owner;
        this.gameId = gameId;
        this.reviewId = reviewId;
        this.replies = replies;
    }

    @Override
    public void execute(Realm realm) {
        RealmResults<ReviewEntity> reviewEntities = realm.where(ReviewEntity.class)
                .equalTo("gameId", gameId)
                .equalTo("reviewKey", reviewId)
                .findAll();
        for (ReviewEntity reviewEntity : reviewEntities) {
            if (reviewEntity == null) {
                continue;
            }

            // A null replies list is replaced with an empty one so the batch can still be linked.
            if (reviewEntity.getReplies() == null) {
                reviewEntity.setReplies(new RealmList<ReplyRecord>());
            }

            for (Object obj : replies) {
                Reply reply = (Reply) obj;
                if (reply == null) {
                    continue;
                }
                ReplyRecord replyEntity = RealmUtils.copyToRealmOrUpdate(realm, ReplyRecord.fromReply(reply));
                // gameId is set on the returned record, which is the object that gets linked,
                // because DeleteReplyTransaction only deletes replies whose gameId matches.
                replyEntity.setGameId(gameId);
                reviewEntity.getReplies().add(replyEntity);
            }
        }
    }
}
