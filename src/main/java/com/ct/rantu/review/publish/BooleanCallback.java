/*
 * Observer of a Boolean stream, tied to a ReviewPublishPresenter: each emitted value is passed to
 * onResult, and completion and errors are ignored in this class.
 */
package com.ct.rantu.review.publish;

import rx.Observer;

class BooleanCallback implements Observer<Boolean> {

    final ReviewPublishPresenter presenter;

    BooleanCallback(ReviewPublishPresenter presenter) {
        this.presenter = presenter;
    }

    public void onNext(Boolean aBoolean) {
        onResult(aBoolean);
    }

    public void onCompleted() {

    }

    public void onError(Throwable throwable) {

    }

    public void onResult(Boolean result) {

    }
}
