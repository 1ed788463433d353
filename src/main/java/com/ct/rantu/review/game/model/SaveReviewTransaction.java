/*
 * Writes a detached summary, and then its likeSummary when one is set, inside the single
 * transaction that ReviewModel.saveReview runs.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.GameReviewSummary;

import io.realm.Realm;

class SaveReviewTransaction implements Realm.Transaction {
    final GameReviewSummary review;
    final ReviewModel model;

    SaveReviewTransaction(ReviewModel reviewModel, GameReviewSummary gameReviewSummary) {
        model = reviewModel;
        review = gameReviewSummary;
    }

    @Override
    public void execute(Realm realm) {
        RealmUtils.copyToRealmOrUpdate(realm, review);
        // likeSummary is optional; when it is null, only the summary itself is written.
        if(review.likeSummary != null) {
            RealmUtils.copyToRealmOrUpdate(realm, review.likeSummary);
        }
    }
}
