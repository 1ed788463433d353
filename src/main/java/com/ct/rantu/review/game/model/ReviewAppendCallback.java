/*
 * A Realm transaction callback that appends a batch of review entities to one game's stored
 * summary and records the show type. It requires the model's findReview to return a summary for
 * gameId. A null review list is replaced with a new RealmList first, so addAll always has a list
 * to add to.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewEntity;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

class ReviewAppendCallback implements RealmUtils.RealmCallback<ReviewEntity> {
    final int gameId;
    final ReviewModel model;
    final int showType;

    ReviewAppendCallback(ReviewModel reviewModel, int gameId, int showType) {
        this.model = reviewModel;
        this.gameId = gameId;
        this.showType = showType;
    }

    @Override
    public void onTransaction(Realm realm, List<ReviewEntity> list) {
        GameReviewSummary findItem = this.model.findReview(realm, this.gameId);
        if (findItem.getReviews() == null) {
            findItem.setReviews(new RealmList());
        } else if (!findItem.getReviews().isEmpty()) {
        }
        findItem.getReviews().addAll(list);
        findItem.setShowType(this.showType);
    }
}
