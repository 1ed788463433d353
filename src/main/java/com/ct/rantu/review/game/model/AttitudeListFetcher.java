/*
 * Runs a blocking attitudes request for the ids on the request object. It copies the response data
 * onto that same object and flags it successful, then returns it for AttitudeListExtractor to
 * read.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func1;

import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_review.attitude.GetAttitudesResponse;
import com.ct.rantu.review.data.api.service.noah_review.AttitudeManager;

/*package*/ class AttitudeListFetcher implements Func1<ReviewRepository.AttitudeRequest, ReviewRepository.AttitudeRequest> {

    final ReviewRepository owner;

    AttitudeListFetcher(ReviewRepository owner) {
        this.owner = owner;
    }

    @Override
    public ReviewRepository.AttitudeRequest call(ReviewRepository.AttitudeRequest request) {
        GetAttitudesResponse response = RequestExecutor.execute(
                AttitudeManager.INSTANCE.getAttitudes(request.ids)
        );
        // Any other state code leaves data and success untouched, so the request is returned as it
        // came in.
        if (response.result.state.code == 2000000) {
            request.data = response.result.data;
            request.success = true;
        }
        return request;
    }
}
