/*
 * Sends the user's attitude option for a review as a blocking request. It marks the params
 * indicated when the server answers with the success code, so that AttitudeIndicateHandler
 * downstream can persist the option.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func1;

import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_review.attitude.IndicateResponse;
import com.ct.rantu.review.data.api.service.noah_review.AttitudeManager;

/*package*/ class IndicateResultMapper implements Func1<ReviewRepository.GameReviewParams, ReviewRepository.GameReviewParams> {

    final ReviewRepository owner;

    IndicateResultMapper(ReviewRepository owner) {
        this.owner = owner;
    }

    @Override
    public ReviewRepository.GameReviewParams call(ReviewRepository.GameReviewParams params) {
        IndicateResponse response = RequestExecutor.execute(
                AttitudeManager.INSTANCE.indicate(params.reviewId, params.userOption)
        );
        // On any other code, indicated keeps its prior value and the params still flow on.
        if (response.result.state.code == 2000000) {
            params.indicated = true;
        }
        return params;
    }
}
