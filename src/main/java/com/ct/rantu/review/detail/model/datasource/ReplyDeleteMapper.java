/*
 * Turns a reply DeleteResponse into a single Boolean, true only when result and its state are
 * present and the state code is exactly 2,000,000.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.review.data.api.model.noah_review.reply.DeleteResponse;

/**
 * 删除回复映射为布尔结果
 */
class ReplyDeleteMapper implements Func1<DeleteResponse, Observable<Boolean>> {

    final NetworkReviewDetailModel model;

    ReplyDeleteMapper(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public Observable<Boolean> call(DeleteResponse response) {
        // The null checks short-circuit left to right, so a missing result or state gives false
        // instead of an exception, and a code such as 2,000,001 also gives false.
        if (response.result == null
                || response.result.state == null
                || response.result.state.code != 2_000_000) {
            // 非2000000均为错误
            return Observable.just(false);
        }
        return Observable.just(true);
    }
}
