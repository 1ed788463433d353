/*
 * Receives the result of a review submission for ReviewPublishPresenter. A published review closes
 * the page, broadcasts the success with the presenter's game id and shows a toast; completion then
 * deletes the stored draft. A failure logs the error, extracts an error code, shows the message,
 * hides the loading dialog and reports the failure.
 */
package com.ct.rantu.review.publish;

import com.vellatia.commonlibrary.log.util.Logger;
import com.ct.rantu.business.error.ApiException;
import com.ct.rantu.business.exception.NetworkException;
import com.ct.rantu.review.constants.ReviewCodes;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

import rx.Observer;

class ReviewPublishCallback implements Observer<ReviewItemData> {

    final ReviewDraft reviewKey;
    final ReviewPublishPresenter presenter;

    ReviewPublishCallback(ReviewPublishPresenter presenter, ReviewDraft reviewKey) {
        this.presenter = presenter;
        this.reviewKey = reviewKey;
    }

    public void onNext(ReviewItemData review) {
        onPublished(review);
    }

    public void onCompleted() {
        // 发布成功，草稿需要删除
        presenter.deleteDraft(reviewKey);
    }

    public void onError(Throwable e) {
        Logger.error(e);

        // The code stays 0 unless the error is an ApiException or a NetworkException, and 0 is
        // also what the failure report receives.
        int code = 0;
        if (e instanceof ApiException) {
            code = ((ApiException) e).getCode();
        } else if (e instanceof NetworkException) {
            code = ((NetworkException) e).getCode();
        }

        // For an already-reviewed error, the ratings are cleared, which also reports 0 for every
        // dimension to the presenter.
        if (code == ReviewCodes.ALREADY_REVIEWED) {
            presenter.view.clearRatings();
        }

        presenter.view.showToast(e.getMessage());
        presenter.view.hideLoading();

        ServiceLocator.getInstance().getReviewNavigator().sendReviewPublishFailed(code, e.getMessage());
    }

    public void onPublished(ReviewItemData reviewt) {
        presenter.view.hideLoading();
        // The page is closed even when the returned review is null; only the broadcast and the
        // toast depend on it.
        presenter.view.markSubmitting();

        if (reviewt != null) {
            ServiceLocator.getInstance().getReviewNavigator().sendReviewPublished(presenter.gameId, reviewt);

            presenter.view.showToast("点评发送成功");
        }
    }

}
