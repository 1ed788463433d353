package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.RecommendContent;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

/**
 * Appends recommendation records to one game's stored summary, inside a transaction that
 * RealmUtils.executeTransaction opens. Existing entries stay, so replacing them requires calling
 * ReviewModel.clearTags first.
 */
class AppendTagsCallback implements RealmUtils.RealmCallback<RecommendContent> {
    final int gameId;
    final ReviewModel model;

    AppendTagsCallback(ReviewModel model, int gameId) {
        this.model = model;
        this.gameId = gameId;
    }

    @Override
    public void onTransaction(Realm realm, List<RecommendContent> list) {
        GameReviewSummary findItem = this.model.findReview(realm, this.gameId);
        // A null list is replaced with an empty one before the append; a non-empty list is simply
        // added to.
        if (findItem.getRecommendations() == null) {
            findItem.setRecommendations(new RealmList());
        } else if (!findItem.getRecommendations().isEmpty()) {
        }
        findItem.getRecommendations().addAll(list);
    }
}
