/*
 * Loads one stored review for a (gameId, reviewKey) pair and is the flatMap step of
 * RealmReviewStore.fetchReview. It reads the first matching ReviewEntity, attaches the current
 * user's CommentAttitude when one exists, copies the entity out of Realm and converts the copy to
 * a Review. If the review is missing or anything throws, it emits a single null.
 */
package com.ct.rantu.review.detail.model.local;

import android.support.v4.util.Pair;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.data.pojo.CommentAttitude;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.detail.model.bo.Review;

import io.realm.Realm;

class LoadReviewFunc implements Func1<Pair<Integer, String>, Observable<Review>> {
    final RealmReviewStore owner;

    LoadReviewFunc(RealmReviewStore owner) {
        this.owner = owner;
    }

    @Override
    public Observable<Review> call(Pair<Integer, String> integerStringPair) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        try {
            ReviewEntity record;
            ReviewEntity copy;

            // The Realm opened above is closed on each of the three return paths.
            realm.beginTransaction();
            record = realm.where(ReviewEntity.class)
                    .equalTo("gameId", integerStringPair.first)
                    .equalTo("reviewKey", integerStringPair.second)
                    .findFirst();
            realm.commitTransaction();

            if (record != null) {
                realm.beginTransaction();
                // The attitude is looked up by the current user's id as a string together with
                // gameId and reviewId. SaveReviewTransaction and SaveScoreTransaction fill these
                // same fields.
                final CommentAttitude attitude = realm.where(CommentAttitude.class)
                        .equalTo("userId", String.valueOf(ServiceLocator.getInstance().getUserNavigator().getUserId()))
                        .equalTo("gameId", integerStringPair.first)
                        .equalTo("reviewId", integerStringPair.second)
                        .findFirst();
                if (attitude!=null){
                    record.reviewerInfo = attitude;
                }
                // The copy is taken before close, because objects from a closed Realm can no
                // longer be read.
                copy = record.copyEntity();
                realm.commitTransaction();
                realm.close();

                return copy.toReview();
            } else {
                realm.close();
                return Observable.just((Review) null);
            }
        } catch (Throwable e) {

            realm.cancelTransaction();
            realm.close();
            return Observable.just((Review) null);
        }
    }
}
