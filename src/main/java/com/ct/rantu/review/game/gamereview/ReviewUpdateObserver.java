package com.ct.rantu.review.game.gamereview;

import b.bj;

import com.vellatia.commonlibrary.debug.log.Logger;
import com.ct.rantu.review.game.model.section.ReviewSection;

class ReviewUpdateObserver implements bj<ReviewSection> {
    final ReviewListPresenter presenter;

    ReviewUpdateObserver(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    public void aE_() {
    }

    public void a(Throwable throwable) {
        Logger.error(throwable);
        // A failed update reloads the page state before the message is shown.
        presenter.view.onPageReload();
        presenter.view.showTitle(throwable.getMessage());
    }

    public void b_(ReviewSection reviewSection) {
        onSuccess(reviewSection);
    }

    /**
     * Appends rather than replaces, so existing reviews stay. The review page's hasMore is updated
     * first from the same section.
     */
    public void onSuccess(ReviewSection reviewSection) {
        presenter.reviewList.getItemAdapter().setHasNextPage(reviewSection.hasItems());
        presenter.view.appendPageReviews(reviewSection.reviews);
    }
}
