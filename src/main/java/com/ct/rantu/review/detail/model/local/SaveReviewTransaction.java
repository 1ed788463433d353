/*
 * Upserts a review and the current user's attitude toward it in one Realm write transaction run by
 * RealmReviewStore.saveReview. The review is converted with ReviewEntity.fromReview and written
 * first. Its reviewerInfo is then filled with the review's keys, the current user id, the like and
 * unlike counts and userOption, and written as a CommentAttitude record of its own.
 */
package com.ct.rantu.review.detail.model.local;

import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.CommentAttitude;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.detail.model.bo.Review;

import io.realm.Realm;

class SaveReviewTransaction implements Realm.Transaction {
    final RealmReviewStore owner;
    final Review review;

    SaveReviewTransaction(RealmReviewStore owner, Review review) {
        this.owner = owner;
        this.review = review;
    }

    @Override
    public void execute(Realm realm) {
        final ReviewEntity reviewEntity = ReviewEntity.fromReview(review);
        RealmUtils.copyToRealmOrUpdate(realm, reviewEntity);

        // A new attitude is created when the converted entity has none, so an attitude row is
        // written for every saved review.
        if (reviewEntity.reviewerInfo == null) {
            reviewEntity.reviewerInfo = new CommentAttitude();
        }

        reviewEntity.reviewerInfo.setGameId(review.gameId);
        reviewEntity.reviewerInfo.setReviewId(review.reviewId);
        reviewEntity.reviewerInfo.setUserId(ServiceLocator.getInstance().getUserNavigator().getUserId());
        reviewEntity.reviewerInfo.setLikeCount(review.likeCount);
        reviewEntity.reviewerInfo.setUnlikeCount(review.unlikeCount);
        reviewEntity.reviewerInfo.setUserOption(review.userOption);

        RealmUtils.copyToRealmOrUpdate(realm, reviewEntity.reviewerInfo);

    }
}
