package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.pojo.GameReviewSummary;

import io.realm.Realm;

class ClearItemsTransaction implements Realm.Transaction {
    final ReviewModel model;
    final int gameId;

    ClearItemsTransaction(ReviewModel reviewModel, int gameId) {
        model = reviewModel;
        this.gameId = gameId;
    }

    /**
     * Clears the images only when the summary exists, the list holds entries and
     * getImages().isValid() is true. Otherwise nothing changes.
     */
    @Override
    public void execute(Realm realm) {
        GameReviewSummary findItem = model.findReview(realm, gameId);
        if(findItem != null && findItem.getImages() != null && findItem.getImages().size() > 0 && findItem.getImages().isValid()) {
            findItem.getImages().clear();
        }
    }
}
