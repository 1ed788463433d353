/*
 * Handles a page of image results. On success the review adapter's next-page flag follows whether
 * the section has items, and the images go to the view's updatePageItems. On error it logs, calls
 * the view's onPageBack and shows the message as the title.
 */
package com.ct.rantu.review.game.gamereview;

import rx.Observer;

import com.vellatia.commonlibrary.debug.log.Logger;
import com.ct.rantu.review.game.model.section.ImageSection;

class ReviewDislikeObserver implements Observer<ImageSection> {
    final ReviewListPresenter presenter;

    ReviewDislikeObserver(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
        Logger.error(throwable);
        presenter.view.onPageBack();
        presenter.view.showTitle(throwable.getMessage());
    }

    public void onNext(ImageSection imageSection) {
        onSuccess(imageSection);
    }

    public void onSuccess(ImageSection imageSection) {
        presenter.reviewList.getReviewAdapter().setHasNextPage(imageSection.hasItems());
        presenter.view.updatePageItems(imageSection.images);
    }
}
