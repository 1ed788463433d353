/*
 * Listens to the bar's circle animation and blocks clicks on the download text while it runs. A
 * normal end fires the download callback. An end during a reverse run instead clears
 * circleReversing and sets showCircleAnim, without any download.
 */
package com.ct.rantu.review.game.view;

import android.animation.Animator;

class LikeBarAnimatorListener implements Animator.AnimatorListener {
    final ReviewLikeBottomBar owner;

    LikeBarAnimatorListener(ReviewLikeBottomBar downloadBar) {
        owner = downloadBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.downloadTextContainer.setClickable(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.downloadTextContainer.setClickable(true);
        if (owner.downloadClickListener != null && !owner.circleReversing) {
            owner.downloadClickListener.onDownloadClick();
        } else if (owner.circleReversing) {
            owner.circleReversing = false;
            owner.showCircleAnim = true;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel only makes the text clickable again; it neither fires the callback nor resets
        // circleReversing.
        owner.downloadTextContainer.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
