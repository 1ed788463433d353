/*
 * Observes a game review parameter stream only for its failures. An error is logged and its
 * message shown as the view's title, while each emitted parameter set goes to onSuccess, which
 * does nothing.
 */
package com.ct.rantu.review.game.gamereview;

import rx.Observer;

import com.vellatia.commonlibrary.debug.log.Logger;
import com.ct.rantu.review.game.model.ReviewRepository;

class ShowErrorObserver implements Observer<ReviewRepository.GameReviewParams> {
    final ReviewListPresenter presenter;

    ShowErrorObserver(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
        Logger.error(throwable);
        presenter.view.showTitle(throwable.getMessage());
    }

    public void onNext(ReviewRepository.GameReviewParams params) {
        onSuccess(params);
    }

    public void onSuccess(ReviewRepository.GameReviewParams params) {
    }
}
