/*
 * Maps a LikeResponse to one Integer: the stored reviewId on success and 0 on any failure.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.review.data.api.model.noah_review.review.LikeResponse;

class ReviewLikeMapper implements Func1<LikeResponse, Observable<Integer>> {

    final NetworkReviewDetailModel model;

    final int reviewId;

    ReviewLikeMapper(NetworkReviewDetailModel model, int reviewId) {
        this.model = model;
        this.reviewId = reviewId;
    }

    @Override
    public Observable<Integer> call(LikeResponse likeResponse) {
        // Success means result and state are present and the code is exactly 2,000,000; with
        // reviewId 42, a success emits 42 and anything else emits 0.
        if (likeResponse.result == null
                || likeResponse.result.state == null
                || likeResponse.result.state.code != 2_000_000) {
            // 0: 点评点赞/踩失败
            return Observable.just(0);
        }
        // 点评点赞/踩成功
        return Observable.just(reviewId);
    }
}
