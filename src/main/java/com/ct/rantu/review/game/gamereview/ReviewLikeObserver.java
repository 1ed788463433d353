/*
 * Shows a page of image results through the view's showPageItems, after the review adapter's
 * next-page flag is set from whether the section has items. Errors are logged and their message
 * shown as the title.
 */
package com.ct.rantu.review.game.gamereview;

import rx.Observer;

import com.vellatia.commonlibrary.debug.log.Logger;
import com.ct.rantu.review.game.model.section.ImageSection;

class ReviewLikeObserver implements Observer<ImageSection> {
    final ReviewListPresenter presenter;

    ReviewLikeObserver(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
        Logger.error(throwable);
        presenter.view.showTitle(throwable.getMessage());
    }

    public void onNext(ImageSection imageSection) {
        onSuccess(imageSection);
    }

    public void onSuccess(ImageSection imageSection) {
        presenter.reviewList.getReviewAdapter().setHasNextPage(imageSection.hasItems());
        presenter.view.showPageItems(imageSection.images);
    }
}
