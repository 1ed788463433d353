/*
 * When the icon animation ends or is cancelled, hides the cancel view of whichever side the helper
 * is animating, like or dislike, so the floating cancel view does not stay visible afterwards.
 */
package com.ct.rantu.review.game.view;

import android.animation.Animator;
import android.view.View;

class LikeIconEndListener implements Animator.AnimatorListener {
    final ReviewLikeBottomBar.EmojiAnimHelper helper;
    final ReviewLikeBottomBar owner;

    LikeIconEndListener(ReviewLikeBottomBar.EmojiAnimHelper emojiAnimHelper, ReviewLikeBottomBar reviewLikeBottomBar) {
        helper = emojiAnimHelper;
        owner = reviewLikeBottomBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (helper.isLikeMode) {
            helper.owner.cancelLikeView.setVisibility(View.GONE);
        } else {
            helper.owner.cancelDislikeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel shares the end handling, so a cancelled run also leaves the view hidden.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
