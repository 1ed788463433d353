/*
 * The callback behind AddReviewTransaction. It stores the transaction's review, appends the score
 * list, attaches the review to the game's summary and writes that summary back through RealmUtils.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.data.pojo.ReviewScoreEntity;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

class ReviewAttachCallback implements RealmUtils.RealmCallback<ReviewScoreEntity> {
    final AddReviewTransaction transaction;

    ReviewAttachCallback(AddReviewTransaction addReviewTransaction) {
        transaction = addReviewTransaction;
    }

    @Override
    public void onTransaction(Realm realm, List<ReviewScoreEntity> scoreList) {
        ReviewEntity reviewEntity = RealmUtils.copyToRealmOrUpdate(realm, transaction.review);
        if (reviewEntity.getScores() == null) {
            reviewEntity.setScores(new RealmList());
        }
        // The scores are added to the managed entity returned by copyToRealmOrUpdate, not to the
        // caller's object.
        reviewEntity.getScores().addAll(scoreList);
        // There is no null check, so ReviewModel.addReviewEntry runs this only after findReview
        // has returned a summary.
        GameReviewSummary findReview = transaction.model.findReview(realm, transaction.gameId);
        // Unlike AddReviewCallback, this callback does not change the review count and sends no
        // notification.
        findReview.setReviewEntity(reviewEntity);
        RealmUtils.copyToRealmOrUpdate(realm, findReview);
    }
}
