/*
 * Runnable that makes the owner's emoji animator capture view positions when its mode is 0; any
 * other mode does nothing when run.
 */
package com.ct.rantu.review.game.view;

class LikeBarDelayedRunnable implements Runnable{
    final ReviewLikeBottomBar owner;
    final int mode;

    LikeBarDelayedRunnable(ReviewLikeBottomBar reviewLikeBottomBar, int mode) {
        owner = reviewLikeBottomBar;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            owner.emojiAnimator.capturePositions();
        }
    }
}
