/*
 * Observer for the network like/dislike call in ReviewController.indicateToReview, run on the UI
 * scheduler. It logs the outcome and answers the listener with Keys.RESULT, adding the throwable's
 * message under Keys.MESSAGE on failure.
 */
package com.ct.rantu.review.controller;

import rx.Observer;

import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.vellatia.commonlibrary.log.core.Logger;
import com.ct.rantu.business.modules.review.ReviewModule.Keys;

class IndicateReviewCallback implements Observer<Integer> {
    final ReviewController controller;
    final IResultListener listener;

    IndicateReviewCallback(ReviewController controller, IResultListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        Logger.error("indicateToReview error of net " + throwable.getMessage());
        BundleBuilder result = new BundleBuilder();
        result.put(Keys.MESSAGE, throwable.getMessage());
        result.put(Keys.RESULT, false);
        listener.onResult(result.create());
    }

    @Override
    public void onNext(Integer result) {

        Logger.error("indicateToReview success of net " + result);
        BundleBuilder myresult = new BundleBuilder();
        // Success means the returned code lies in 1 to 4 inclusive: 1 or 4 give true, while 0 or 5
        // give false.
        myresult.put(Keys.RESULT, result >= 1 && result <= 4);
        listener.onResult(myresult.create());
    }

}
