/*
 * Validates an addition-list response as a side step in the stream, passing it to ResponseChecker
 * first as a whole and then by its result state. It returns nothing and changes nothing.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.functions.Action1;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.review.GetAdditionListResponse;

class AdditionListChecker implements Action1<GetAdditionListResponse> {

    final NetworkReviewDetailModel model;

    AdditionListChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void call(GetAdditionListResponse response) {
        ResponseChecker.checkResponse(response);
        // Runs only after the whole-response check returns normally, and it reads result.state, so
        // result must be non-null by then.
        ResponseChecker.checkState(response.result.state);
    }
}
