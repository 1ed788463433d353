/*
 * A callback for the editor-recommend row. A refresh toggles the pop layout, a user id opens that
 * user's home page, and a list of picture URLs is handed to the presenter's updateImages.
 */
package com.ct.rantu.review.game.fragment;

import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.game.ReviewContracts;

import java.util.ArrayList;

class ReviewListCallback implements ReviewContracts.ListLoadCallback {

    final GameDetailFragment fragment;

    ReviewListCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.toggleExpandLayout();
    }

    @Override
    public void onLoadById(long recommendUserId) {
        ServiceLocator.getInstance().getUserNavigator().openUserHome(recommendUserId);
    }

    @Override
    public void onLoaded(ArrayList<String> pictureUrls) {
        fragment.presenter.updateImages(pictureUrls);
    }
}
