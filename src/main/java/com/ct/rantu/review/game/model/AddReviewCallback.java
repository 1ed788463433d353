/*
 * Inside a transaction that RealmUtils.executeTransaction opens, this callback stores a review
 * together with its score list and links it to the game's stored summary. It then raises that
 * summary's review count by one and sends the new count out through the model's like-change
 * notice. The summary is used without a null check, so callers such as
 * ReviewModel.appendReviewAttachments must confirm it exists first.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.data.pojo.ReviewScoreEntity;
import com.ct.rantu.review.data.pojo.ReviewSummary;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

class AddReviewCallback implements RealmUtils.RealmCallback<ReviewScoreEntity> {
    final ReviewEntity review;
    final int gameId;
    final ReviewModel model;

    AddReviewCallback(ReviewModel reviewModel, ReviewEntity reviewEntity, int gameId) {
        this.model = reviewModel;
        this.review = reviewEntity;
        this.gameId = gameId;
    }

    @Override
    public void onTransaction(Realm realm, List<ReviewScoreEntity> list) {
        ReviewEntity reviewRm = RealmUtils.copyToRealmOrUpdate(realm, this.review);
        if (reviewRm.getScores() == null) {
            reviewRm.setScores(new RealmList());
        }
        // addAll appends rather than replaces, so running this twice for the same review stores
        // the score list twice.
        reviewRm.getScores().addAll(list);
        GameReviewSummary findReview = this.model.findReview(realm, this.gameId);
        findReview.setReviewEntity(reviewRm);
        ReviewSummary summary = findReview.getSummary();
        if (summary != null) {
            // With 4 stored reviews the count becomes 5, and notifyLikeChanged receives (gameId,
            // 5).
            summary.setReviewCount(summary.getReviewCount() + 1);
            this.model.notifyLikeChanged(this.gameId, summary.getReviewCount());
        }
    }
}
