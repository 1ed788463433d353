/*
 * Continues a pending navigation once a qualification step reports success. A false result leaves
 * the navigation callback uncalled, so the flow stops there with nothing reported back.
 */
package com.ct.rantu.review.game.gamereview;

import com.ct.rantu.review.controller.ReviewNavigator;
import com.ct.rantu.review.qualify.QualifyListener;

class ConfirmCallback implements QualifyListener {
    final ReviewNavigator.NavigationCallback callback;
    final ReviewListPresenter presenter;

    ConfirmCallback(ReviewListPresenter reviewListPresenter, ReviewNavigator.NavigationCallback uiNavigationCallback) {
        presenter = reviewListPresenter;
        callback = uiNavigationCallback;
    }

    @Override
    public void onQualifyResult(boolean qualified) {
        if (qualified) {
            // Only a positive result reaches the callback.
            callback.onContinue();
        }
    }
}
