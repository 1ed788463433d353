/*
 * A function used with concatMap in ReviewModel.queryReviewItems. It turns each copied
 * ReviewEntity into the Review stream that its toReview returns.
 */
package com.ct.rantu.review.game.model;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.detail.model.bo.Review;

class ReviewFlatMapper implements Func1<ReviewEntity, Observable<Review>> {

    final ReviewModel model;

    ReviewFlatMapper(ReviewModel reviewModel) {
        model = reviewModel;
    }

    @Override
    public Observable<Review> call(ReviewEntity reviewEntity) {
        return reviewEntity.toReview();
    }
}
