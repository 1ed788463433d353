/*
 * A callback registered for view type 2 rows in the review list. When run, it opens the about page
 * through the review navigator singleton.
 */
package com.ct.rantu.review.game.fragment;

import com.ct.rantu.review.controller.ReviewNavigator;
import com.ct.rantu.review.game.ReviewContracts;

class EliteReviewCallback implements ReviewContracts.SimpleCallback {

    final GameDetailFragment fragment;

    EliteReviewCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ReviewNavigator.getInstance().openAboutPage();
    }
}
