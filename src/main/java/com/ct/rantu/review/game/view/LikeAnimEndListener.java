/*
 * Makes the like and dislike layouts clickable again when the emoji animation stops, whether it
 * ended normally or was cancelled, so a new choice can be made.
 */
package com.ct.rantu.review.game.view;

import android.animation.Animator;

class LikeAnimEndListener implements Animator.AnimatorListener {
    final ReviewLikeBottomBar.EmojiAnimHelper helper;
    final ReviewLikeBottomBar owner;

    LikeAnimEndListener(ReviewLikeBottomBar.EmojiAnimHelper emojiAnimHelper, ReviewLikeBottomBar reviewLikeBottomBar) {
        helper = emojiAnimHelper;
        owner = reviewLikeBottomBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.owner.likeLayout.setClickable(true);
        helper.owner.dislikeLayout.setClickable(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel goes through the end logic so the layouts are not left unclickable.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
