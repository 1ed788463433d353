/*
 * Lets the review navigator hand its pending navigation to the presenter, which loads the user's
 * review before continuing.
 */
package com.ct.rantu.review.game.gamereview;

import com.ct.rantu.review.controller.ReviewNavigator;

class ActionListener implements ReviewNavigator.LoginInterceptor {
    final ReviewListPresenter presenter;

    ActionListener(ReviewListPresenter reviewListPresenter) {
        this.presenter = reviewListPresenter;
    }

    @Override
    public boolean interceptLogin(ReviewNavigator.NavigationCallback navigationCallback) {
        ReviewListPresenter.loadUserReviewThen(this.presenter, navigationCallback);
        // Returns true on every call, whatever the later load does.
        return true;
    }
}
