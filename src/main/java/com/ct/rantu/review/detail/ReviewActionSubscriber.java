/*
 * Handles the Boolean result of a review action such as delete. It shows the result in the review
 * header, notifies review-change listeners and closes the page on success, and routes errors
 * either to the header or to the shared ErrorHandler.
 */
package com.ct.rantu.review.detail;

import rx.Observer;

import com.ct.rantu.business.error.ApiException;
import com.ct.rantu.business.error.ErrorHandler;
import com.ct.rantu.review.controller.ReviewController;

class ReviewActionSubscriber implements Observer<Boolean> {
    final ReviewDetailPresenterBase presenter;

    ReviewActionSubscriber(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean result) {
        onReviewActionResult(result);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // An ApiException with code 5001009 shows its message in the review header; every other
        // error goes to ErrorHandler.handle.
        if (e instanceof ApiException && ((ApiException) e).getCode() == 5001009) {
            presenter.view.getReviewViewHolder().showMessage(((ApiException) e).getMessage());
        } else {
            ErrorHandler.handle(e);
        }
    }

    public void onReviewActionResult(Boolean result) {
        presenter.view.getReviewViewHolder().showDeleteResult(result);
        // On true, listeners are told about the change with the page's review id and key before
        // the page finishes; on false, only the header message is shown.
        if (result) {
            ReviewController.getInstance().getReviewChangeNotifier()
                    .notifyReviewChanged(presenter.view.getReviewId(), presenter.view.getReviewKey());
            presenter.view.finishPage();
        }
    }
}
