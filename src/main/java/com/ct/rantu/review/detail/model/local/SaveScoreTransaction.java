/*
 * Records the current user's score on a review in that user's CommentAttitude, inside a Realm
 * write transaction run by RealmReviewStore.praiseReview. How the score changes the attitude is
 * left to CommentScoreHelper.applyScore.
 */
package com.ct.rantu.review.detail.model.local;

import com.ct.rantu.business.widget.comment.helper.CommentScoreHelper;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.CommentAttitude;

import io.realm.Realm;
import io.realm.RealmResults;

class SaveScoreTransaction implements Realm.Transaction {
    final RealmReviewStore owner;
    final int gameId;
    final String reviewId;
    final int score;

    SaveScoreTransaction(RealmReviewStore owner, int gameId, String reviewId, int score) {
        this.owner = owner;
        this.gameId = gameId;
        this.reviewId = reviewId;
        this.score = score;
    }

    @Override
    public void execute(Realm realm) {
        RealmResults<CommentAttitude> attitudes = realm.where(CommentAttitude.class)
                .equalTo("userId", String.valueOf(ServiceLocator.getInstance().getUserNavigator().getUserId()))
                .equalTo("gameId", gameId)
                .equalTo("reviewId", reviewId)
                .findAll();
        // With no stored attitude, a new one is built with the user, game and review keys, so
        // LoadReviewFunc can find it later, and is then upserted.
        if (attitudes.isEmpty()) {
            CommentAttitude attitude = new CommentAttitude();
            attitude.setUserId(ServiceLocator.getInstance().getUserNavigator().getUserId());
            attitude.setGameId(gameId);
            attitude.setReviewId(reviewId);
            attitude.setGameId(gameId);
            CommentScoreHelper.applyScore(attitude, score);
            RealmUtils.copyToRealmOrUpdate(realm, attitude);
        } else {
            // Every matching attitude receives the score, so duplicate rows for the same user and
            // review are all updated in the same way.
            for (CommentAttitude attitude : attitudes) {
                if (attitude != null){
                    CommentScoreHelper.applyScore(attitude, score);
                    realm.insertOrUpdate(attitude);
                }
            }
        }
    }
}
