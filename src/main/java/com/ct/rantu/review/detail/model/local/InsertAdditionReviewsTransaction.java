/*
 * Stores a batch of follow-up reviews under every stored review that matches gameId and reviewKey,
 * in a Realm write transaction run by RealmReviewStore.saveAdditionReviews. Each item is converted
 * with AdditionReviewRm.fromAdditionReview and written through RealmUtils.copyToRealmOrUpdate. The
 * returned record is then appended to that review's additional-reviews list.
 */
package com.ct.rantu.review.detail.model.local;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.AdditionReviewRm;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.detail.model.bo.AdditionReview;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

class InsertAdditionReviewsTransaction implements Realm.Transaction {
    final RealmReviewStore owner;
    final int gameId;
    final String reviewId;
    final List additionReviews;

    InsertAdditionReviewsTransaction(RealmReviewStore owner, int gameId, String reviewId, List additionReviews) {
        this.owner = owner;
        this.gameId = gameId;
        this.reviewId = reviewId;
        this.additionReviews = additionReviews;
    }

    @Override
    public void execute(Realm realm) {
        RealmResults<ReviewEntity> reviewEntities = realm.where(ReviewEntity.class)
                .equalTo("gameId", gameId)
                .equalTo("reviewKey", reviewId)
                .findAll();

        for (ReviewEntity reviewEntity : reviewEntities) {
            if (reviewEntity == null) {
                continue;
            }
            // Unlike the transactions that add replies, this one creates a missing list, so the
            // batch is not dropped for that review.
            if (reviewEntity.getAdditionalReviews() == null) {
                reviewEntity.setAdditionalReviews(new RealmList<AdditionReviewRm>());
            }
            // The list is raw, so each element is cast to AdditionReview. Any other type throws
            // ClassCastException, which cancels the whole transaction. Null elements are skipped.
            for (Object o : additionReviews) {
                AdditionReview additionReview = (AdditionReview) o;
                if (additionReview == null) {
                    continue;
                }

                AdditionReviewRm additionRecord = RealmUtils.copyToRealmOrUpdate(realm, AdditionReviewRm.fromAdditionReview(additionReview));
                reviewEntity.getAdditionalReviews().add(additionRecord);
            }
        }
    }
}
