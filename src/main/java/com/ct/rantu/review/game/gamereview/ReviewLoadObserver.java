/*
 * Shows a loaded section of reviews, setting the item adapter's next-page flag from whether the
 * section has items and then updating the view's page count. Errors are logged, and unless model
 * flag 2 is set the view's onPageShown is called.
 */
package com.ct.rantu.review.game.gamereview;

import rx.Observer;

import com.vellatia.commonlibrary.debug.log.Logger;
import com.ct.rantu.review.game.model.GameDetailModel;
import com.ct.rantu.review.game.model.section.ReviewSection;

class ReviewLoadObserver implements Observer<ReviewSection> {
    final ReviewListPresenter presenter;

    ReviewLoadObserver(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
        Logger.error(throwable);
        if (!presenter.model.isFlagSet(2)) {
            presenter.view.onPageShown();
        }
    }

    public void onNext(ReviewSection reviewSection) {
        onSuccess(reviewSection);
    }

    public void onSuccess(ReviewSection reviewSection) {
        // The count passed is i + 1: 2 when the model holds a review item, and 1 when
        // getReviewItem returns null.
        int i = 1;
        presenter.reviewList.getItemAdapter().setHasNextPage(reviewSection.hasItems());
        presenter.view.showPageReviews(reviewSection.reviews);
        if (presenter.model.getReviewItem() == null) {
            i = 0;
        }
        presenter.view.updatePageCount(i + 1);
    }
}
