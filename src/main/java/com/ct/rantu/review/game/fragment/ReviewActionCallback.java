/*
 * An action callback for elite review rows. A selected id opens that user's home page, and
 * animated messages are routed by resource type.
 */
package com.ct.rantu.review.game.fragment;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.game.ReviewContracts;

class ReviewActionCallback implements ReviewContracts.ItemActionCallback {

    final GameDetailFragment fragment;

    ReviewActionCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void selectById(long commentId) {
        ServiceLocator.getInstance().getUserNavigator().openUserHome(commentId);
    }

    @Override
    public void showAnimatedMessage(String title, int resType, String filePath, AnimInfo info) {
        // resType 2 opens the review page with this game id, the title, the animation info and a
        // fixed source tag. resType 1 updates the title and file path through the presenter. Other
        // values do nothing.
        if (2 == resType) {
            ServiceLocator.getInstance().getReviewNavigator().openReviewWithTitle(fragment.gameId, title, info, "nrkp");
        } else if (1 == resType) {
            fragment.presenter.updateReviewTitle(title, filePath);
        }
    }
}
