/*
 * A Realm transaction that hands the review's score list to RealmUtils.executeTransaction along
 * with a ReviewAttachCallback. That callback reads this object's review, model and gameId fields
 * to perform the actual write.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.ReviewEntity;

import io.realm.Realm;

class AddReviewTransaction implements Realm.Transaction {
    final ReviewModel model;
    final ReviewEntity review;
    final int gameId;

    AddReviewTransaction(ReviewModel reviewModel, ReviewEntity reviewEntity, int gameId) {
        model = reviewModel;
        review = reviewEntity;
        this.gameId = gameId;
    }

    public void execute(Realm realm) {
        // The callback receives this object, not copies of its fields, so these fields must stay
        // set until the write ends.
        RealmUtils.executeTransaction(realm, review.getScores(), new ReviewAttachCallback(this));
    }
}
