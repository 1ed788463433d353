/*
 * Maps a review DeleteResponse to one Boolean, true only when result and state are present and the
 * state code is exactly 2,000,000.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.review.data.api.model.noah_review.review.DeleteResponse;

class ReviewDeleteMapper implements Func1<DeleteResponse, Observable<Boolean>> {
    final NetworkReviewDetailModel model;

    ReviewDeleteMapper(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public Observable<Boolean> call(DeleteResponse response) {
        // The checks short-circuit left to right, so a null result or state gives false here
        // rather than an exception.
        if (response.result == null
                || response.result.state == null
                || response.result.state.code != 2_000_000) {
            // 非2000000均为错误
            return Observable.just(false);
        }
        return Observable.just(true);
    }
}
