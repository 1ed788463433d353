/*
 * Checks the review DeleteResponse in deleteReview, first the whole response and then
 * result.state, so ReviewDeleteMapper only sees responses that passed both calls without an
 * exception.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.functions.Action1;

import com.ct.rantu.business.response.ResponseChecker;
import com.ct.rantu.review.data.api.model.noah_review.review.DeleteResponse;

/**
 * 删除游戏点评结果检查器
 */
class ReviewDeleteChecker implements Action1<DeleteResponse> {

    final NetworkReviewDetailModel model;

    ReviewDeleteChecker(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void call(DeleteResponse deleteResponse) {
        ResponseChecker.checkResponse(deleteResponse);
        ResponseChecker.checkState(deleteResponse.result.state);
    }
}
