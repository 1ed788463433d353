package com.ct.rantu.review.game.model;

import io.realm.Realm;
import io.realm.RealmList;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewEntity;

import java.util.List;

class ReviewAppendCallback implements RealmUtils.RealmCallback<ReviewEntity> {
    final int gameId;
    final int showType;
    final ReviewModel model;

    ReviewAppendCallback(ReviewModel model, int gameId, int showType) {
        this.model = model;
        this.gameId = gameId;
        this.showType = showType;
    }
    
    @Override
    public void onTransaction(Realm realm, List<ReviewEntity> reviewEntityList) {
        GameReviewSummary summary = this.model.findReview(realm, this.gameId);
        if (summary.getReviews() == null) {
            summary.setReviews(new RealmList());
        } else if (!summary.getReviews().isEmpty()) {
        }

        summary.getReviews().addAll(reviewEntityList);
        summary.setShowType(this.showType);
    }

}
