/*
 * Receives lists of addition reviews from an RxJava stream and passes each emitted list to
 * onAdditionReviewsLoaded. Errors are only logged, and completion does nothing.
 */
package com.ct.rantu.review.detail;

import rx.Observer;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.review.detail.model.bo.AdditionReview;

import java.util.List;

/**
 * 追加点评
 */
class AdditionListSubscriber implements Observer<List<AdditionReview>> {
    final ReviewDetailPresenterBase presenter;

    AdditionListSubscriber(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<AdditionReview> additionReviews) {
        onAdditionReviewsLoaded(additionReviews);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.printStackTrace(e);
    }

    /**
     * The body here is empty, so a delivered list changes no state on the presenter or the view.
     */
    public void onAdditionReviewsLoaded(List<AdditionReview> replies) {
    }
}
