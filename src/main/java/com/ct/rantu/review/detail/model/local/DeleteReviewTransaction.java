/*
 * Deletes every stored review whose gameId and reviewKey both match, in one Realm write
 * transaction run by RealmReviewStore.deleteReview. When nothing matches, nothing changes.
 */
package com.ct.rantu.review.detail.model.local;

import com.ct.rantu.review.data.pojo.ReviewEntity;

import io.realm.Realm;

class DeleteReviewTransaction implements Realm.Transaction {
    final RealmReviewStore owner;
    final int gameId;
    final String reviewId;

    DeleteReviewTransaction(RealmReviewStore owner, int gameId, String reviewId) {
        this.owner = owner;
        this.gameId = gameId;
        this.reviewId = reviewId;
    }

    @Override
    public void execute(Realm realm) {
        realm.where(ReviewEntity.class)
                .equalTo("gameId", gameId)
                .equalTo("reviewKey", reviewId)
                .findAll()
                .deleteAllFromRealm();
    }
}
