/*
 * Appends a further page of reviews to the view, after setting the item adapter's next-page flag
 * from whether the section has items. On error it logs, calls the view's onPageReload and shows
 * the message as the title.
 */
package com.ct.rantu.review.game.gamereview;

import rx.Observer;

import com.vellatia.commonlibrary.debug.log.Logger;
import com.ct.rantu.review.game.model.section.ReviewSection;

class ReviewUpdateObserver implements Observer<ReviewSection> {
    final ReviewListPresenter presenter;

    ReviewUpdateObserver(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
        Logger.error(throwable);
        presenter.view.onPageReload();
        presenter.view.showTitle(throwable.getMessage());
    }

    public void onNext(ReviewSection reviewSection) {
        onSuccess(reviewSection);
    }

    public void onSuccess(ReviewSection reviewSection) {
        presenter.reviewList.getItemAdapter().setHasNextPage(reviewSection.hasItems());
        presenter.view.appendPageReviews(reviewSection.reviews);
    }
}
