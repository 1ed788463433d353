/*
 * Deletes the game's own stored review entity, but only when its key equals the given key. A stale
 * key leaves a newer review in place.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.pojo.GameReviewSummary;

import io.realm.Realm;

class DeleteReviewTransaction implements Realm.Transaction {
    final int gameId;
    final String reviewKey;
    final ReviewModel model;

    DeleteReviewTransaction(ReviewModel reviewModel, int gameId, String reviewKey) {
        this.model = reviewModel;
        this.gameId = gameId;
        this.reviewKey = reviewKey;
    }

    public void execute(Realm realm) {
        GameReviewSummary findItem = this.model.findReview(realm, this.gameId);
        // The checks short-circuit in order: a missing summary, an invalid summary or a missing
        // entity each leave the store unchanged. equals is called on the stored key, so that key
        // must not be null.
        if (findItem != null && findItem.isValid() && findItem.getReviewEntity() != null && findItem.getReviewEntity().getReviewKey().equals(this.reviewKey)) {
            findItem.getReviewEntity().deleteFromRealm();
        }
    }
}
