/*
 * Deletes reply records from the replies lists of stored reviews inside a Realm write transaction,
 * and lowers each review's status by one for every record deleted. RealmReviewStore.deleteReply
 * runs it, and the reviewKey filter narrows the reviews that are searched.
 */
package com.ct.rantu.review.detail.model.local;

import android.text.TextUtils;

import com.ct.rantu.review.data.pojo.ReplyRecord;
import com.ct.rantu.review.data.pojo.ReviewEntity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Iterator;

/**
 * Removes the reply that matches by gameId and reply id, in all matching reviews. The author is
 * not checked.
 */
class DeleteReplyTransaction implements Realm.Transaction {
    final RealmReviewStore owner;
    final int gameId;
    final String reviewId;
    final String replyId;

    DeleteReplyTransaction(RealmReviewStore owner, int gameId, String reviewId, String replyId) {
        this.owner = owner;
        this.gameId = gameId;
        this.reviewId = reviewId;
        this.replyId = replyId;
    }

    @Override
    public void execute(Realm realm) {
        RealmResults<ReviewEntity> reviewEntityResults = realm.where(ReviewEntity.class)
                .equalTo("gameId", gameId)
                .equalTo("reviewKey", reviewId)
                .findAll();

        for (ReviewEntity reviewEntity : reviewEntityResults) {
            if (reviewEntity == null || reviewEntity.getReplies() == null) {
                continue;
            }
            Iterator replyIter = reviewEntity.getReplies().iterator();
            while (replyIter.hasNext()) {
                ReplyRecord reply = (ReplyRecord) replyIter.next();
                // TextUtils.equals treats two nulls as equal, so a null replyId matches any reply
                // whose h() is also null.
                if (reply == null || reply.getGameId() != gameId || !TextUtils.equals(reply.h(), replyId)) {
                    continue;
                }
                // Unlinks the reply from this review's list and then deletes the record itself.
                // The status decrement that follows runs once per removal, so two matching replies
                // in one review lower it by two.
                replyIter.remove();
                reply.deleteFromRealm();
                // 回复减少1
                reviewEntity.setStatus(reviewEntity.getStatus() - 1);
            }
        }
    }
}
