/*
 * Passes attitude params through unchanged, first saving the review id and user option to the
 * owning repository when indicated is set, as IndicateResultMapper does on success.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func1;

/*package*/ class AttitudeIndicateHandler implements Func1<ReviewRepository.GameReviewParams, ReviewRepository.GameReviewParams> {

    final ReviewRepository owner;

    AttitudeIndicateHandler(ReviewRepository owner) {
        this.owner = owner;
    }

    @Override
    public ReviewRepository.GameReviewParams call(ReviewRepository.GameReviewParams params) {
        if (params.indicated) {
            owner.saveReviews(params.reviewId, params.userOption);
        }
        return params;
    }
}
