/*
 * Empties the stored review list in one game's summary; the owner's own entity, held in
 * reviewEntity, is not touched.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.pojo.GameReviewSummary;

import io.realm.Realm;

class ClearReviewsTransaction implements Realm.Transaction {
    final ReviewModel model;
    final int gameId;

    ClearReviewsTransaction(ReviewModel reviewModel, int gameId) {
        model = reviewModel;
        this.gameId = gameId;
    }

    @Override
    public void execute(Realm realm) {
        GameReviewSummary findItem = model.findReview(realm, gameId);
        // findItem is dereferenced without a null check, so ReviewModel.clearReviewsIfMatch runs
        // this only after it has found the summary.
        if (findItem.getReviews() != null && findItem.getReviews().size() > 0 && findItem.getReviews().isValid()) {
            findItem.getReviews().clear();
        }
    }
}
