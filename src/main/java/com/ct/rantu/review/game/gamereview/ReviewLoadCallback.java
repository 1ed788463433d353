/*
 * RxJava observer for the attitude update sent by the presenter's like and dislike actions.
 * Results and completion are ignored; a failure is logged and its message is shown through the
 * presenter view's showTitle.
 */
package com.ct.rantu.review.game.gamereview;

import rx.Observer;

import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.ReviewRepository;

class ReviewLoadCallback implements Observer<ReviewRepository.GameReviewParams> {
    final ReviewListPresenter presenter;

    ReviewLoadCallback(ReviewListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        com.vellatia.commonlibrary.log.core.Logger.error(e);
        presenter.view.showTitle(e.getMessage());
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(ReviewRepository.GameReviewParams params) {
    }
}
