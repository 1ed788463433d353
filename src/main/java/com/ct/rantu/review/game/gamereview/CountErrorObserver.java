/*
 * Observes an integer count stream. Any error is logged and its message shown as the view's title,
 * while each emitted value goes to onSuccess, which does nothing.
 */
package com.ct.rantu.review.game.gamereview;

import rx.Observer;

import com.vellatia.commonlibrary.debug.log.Logger;

class CountErrorObserver implements Observer<Integer> {
    final ReviewListPresenter presenter;

    CountErrorObserver(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
        Logger.error(throwable);
        // getMessage may be null, and then null is what reaches showTitle.
        presenter.view.showTitle(throwable.getMessage());
    }

    public void onNext(Integer integer) {
        onSuccess(integer);
    }

    public void onSuccess(Integer integer) {
    }
}
