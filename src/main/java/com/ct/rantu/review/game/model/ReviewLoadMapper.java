/*
 * A map function that loads a detached copy of a game's summary through ReviewModel.getReview; the
 * value it emits is null when nothing is stored.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func1;

import com.ct.rantu.review.data.pojo.GameReviewSummary;

class ReviewLoadMapper implements Func1<Integer, GameReviewSummary> {
    final ReviewModel model;

    ReviewLoadMapper(ReviewModel reviewModel) {
        model = reviewModel;
    }

    @Override
    public GameReviewSummary call(Integer integer) {
        return model.getReview(integer);
    }
}
