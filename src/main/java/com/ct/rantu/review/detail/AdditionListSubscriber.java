package com.ct.rantu.review.detail;

import b.bj;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.review.detail.model.bo.AdditionReview;

import java.util.List;

/**
 * 追加点评
 */
class AdditionListSubscriber implements bj<List<AdditionReview>> {
    final ReviewDetailPresenterBase presenter;

    AdditionListSubscriber(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b_(List<AdditionReview> additionReviews) {
        onAdditionReviewsLoaded(additionReviews);
    }

    @Override
    public void aE_() {
    }

    /**
     * Errors are only logged with their stack trace; no message or error state is shown to the
     * user.
     */
    @Override
    public void a(Throwable e) {
        Logger.printStackTrace(e);
    }

    public void onAdditionReviewsLoaded(List<AdditionReview> replies) {
    }
}
