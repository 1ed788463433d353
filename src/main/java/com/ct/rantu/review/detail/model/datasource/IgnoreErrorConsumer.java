package com.ct.rantu.review.detail.model.datasource;

import b.d.c;

/**
 * Takes a Throwable and does nothing with it. Nothing is logged or rethrown.
 */
class IgnoreErrorConsumer implements c<Throwable> {

    final NetworkReviewDetailModel model;

    IgnoreErrorConsumer(NetworkReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void a(Throwable throwable) {

    }
}
