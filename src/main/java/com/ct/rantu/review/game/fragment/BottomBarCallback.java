/*
 * Relays the bottom bar's taps to the fragment's presenter. Like and dislike taps are wrapped in
 * tasks and handed to runIfNetworkAvailable, while a review tap calls startReview directly with a
 * null AnimInfo.
 */
package com.ct.rantu.review.game.fragment;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.review.game.view.ReviewLikeBottomBar;

class BottomBarCallback implements ReviewLikeBottomBar.LikeClickListener {
    final GameDetailFragment fragment;

    BottomBarCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikeClick(boolean liked) {
        this.fragment.runIfNetworkAvailable(new BottomBarLikeTask(this, liked));
    }
    
    @Override
    public void onDislikeClick(final boolean disliked) {
        this.fragment.runIfNetworkAvailable(new BottomBarDislikeTask(this, disliked));
    }

    @Override
    public void onReviewClick() {
        this.fragment.presenter.startReview((AnimInfo) null);
    }

}
