/*
 * Appends image records to one game's stored summary, inside a transaction that
 * RealmUtils.executeTransaction opens. Existing images are kept, so a caller that wants the list
 * replaced runs ReviewModel.clearGameItems first.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.GameImageRm;
import com.ct.rantu.review.data.pojo.GameReviewSummary;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

class AppendItemsCallback implements RealmUtils.RealmCallback<GameImageRm> {
    final int gameId;
    final ReviewModel model;

    AppendItemsCallback(ReviewModel reviewModel, int gameId) {
        this.model = reviewModel;
        this.gameId = gameId;
    }

    @Override
    public void onTransaction(Realm realm, List<GameImageRm> list) {
        GameReviewSummary findItem = this.model.findReview(realm, this.gameId);
        // A missing list is created first so that addAll has a target; a list that already holds
        // entries needs no special step.
        if (findItem.getImages() == null) {
            findItem.setImages(new RealmList());
        } else if (!findItem.getImages().isEmpty()) {
        }
        findItem.getImages().addAll(list);
    }
}
