package com.ct.rantu.review.game.model;

import b.d.z;

import com.ct.rantu.review.data.pojo.GameReviewSummary;

/**
 * Maps a game id to its cached summary through getReview, giving null when absent.
 */
class ReviewLoadMapper implements z<Integer, GameReviewSummary> {
    final ReviewModel model;

    ReviewLoadMapper(ReviewModel reviewModel) {
        model = reviewModel;
    }

    @Override
    public GameReviewSummary a(Integer integer) {
        return model.getReview(integer);
    }
}
