/*
 * An error callback whose call does nothing, so with doOnError the error still goes on to the
 * subscriber unchanged.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.functions.Action1;

class IgnoreErrorConsumer implements Action1<Throwable> {

    final NetworkReviewDetailModel model;

    IgnoreErrorConsumer(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void call(Throwable throwable) {

    }
}
