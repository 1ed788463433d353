package com.ct.rantu.review.game.model;

import io.realm.Realm;
import io.realm.RealmList;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewEntity;

import java.util.List;

class ReviewAppendCallback implements RealmUtils.RealmCallback<ReviewEntity> {
    final int main2;
    final int showType;
    final ReviewModel model;

    ReviewAppendCallback(ReviewModel model, int main2, int showType) {
        this.model = model;
        this.main2 = main2;
        this.showType = showType;
    }
    
    @Override
    public void onTransaction(Realm realm, List<ReviewEntity> reviewEntityList) {
        GameReviewSummary summary = this.model.findReview(realm, this.main2);
        if (summary.getReviews() == null) {
            summary.setReviews(new RealmList());
        } else if (!summary.getReviews().isEmpty()) {
        }

        summary.getReviews().addAll(reviewEntityList);
        summary.setShowType(this.showType);
    }

}
