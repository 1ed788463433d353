/*
 * Reacts to a qualification result by setting the view's page count to 3 when the user may not
 * review. A result that allows reviewing changes nothing.
 */
package com.ct.rantu.review.game.gamereview;

import com.ct.rantu.review.qualify.QualifyCallback;
import com.ct.rantu.review.qualify.QualifyResult;

class ErrorStateCallback implements QualifyCallback {
    final ReviewListPresenter presenter;

    ErrorStateCallback(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    @Override
    public void onResult(QualifyResult qualifyResult) {
        if (!qualifyResult.canReview) {
            presenter.view.updatePageCount(3);
        }
    }
}
