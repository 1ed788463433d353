/*
 * Realm transaction that finds or creates the stored like record for a review and applies the
 * attitude at the given position through CommentScoreHelper. It then builds an AttitudeData from
 * the record's updated option and counts and passes it to the repository's change notification.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.business.widget.comment.helper.CommentScoreHelper;
import com.ct.rantu.review.data.pojo.CommentLikeRm;
import com.ct.rantu.review.game.model.pojo.AttitudeData;

import io.realm.Realm;

/*package*/ class RealmReviewDetailLoader implements Realm.Transaction {

    final ReviewRepository owner;
    final int reviewId;
    final int position;

    RealmReviewDetailLoader(ReviewRepository owner, int reviewId, int position) {
        this.owner = owner;
        this.reviewId = reviewId;
        this.position = position;
    }

    @Override
    public void execute(Realm realm) {
        CommentLikeRm detail = owner.findOrCreateReview(realm, reviewId);
        // When the record is not valid, nothing is changed and no notification goes out.
        if (detail.isValid()) {
            CommentScoreHelper.applyAttitude(detail, position);
            AttitudeData attitude = new AttitudeData();
            attitude.gameId = detail.getTargetId();
            attitude.userOption = detail.getUserAttitude2();
            attitude.likeCount = detail.getLikeCount2();
            attitude.unlikeCount = detail.getUnlikeCount2();
            owner.notifyAttitudeChanged(attitude);
        }
    }
}
