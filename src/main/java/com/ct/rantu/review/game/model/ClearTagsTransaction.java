package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.pojo.GameReviewSummary;

import io.realm.Realm;

class ClearTagsTransaction implements Realm.Transaction {
    final int gameId;
    final ReviewModel model;

    ClearTagsTransaction(ReviewModel reviewModel, int gameId) {
        this.model = reviewModel;
        this.gameId = gameId;
    }

    /**
     * Clears the recommendations only when the summary exists, the list holds entries and
     * getRecommendations().isValid() is true.
     */
    @Override
    public void execute(Realm realm) {
        GameReviewSummary findItem = model.findReview(realm, gameId);
        if (findItem != null && findItem.getRecommendations() != null && findItem.getRecommendations().size() > 0 && findItem.getRecommendations().isValid()) {
            findItem.getRecommendations().clear();
        }
    }
}
