/*
 * When a progress animation ends or is cancelled, both its start value and its requested value are
 * set to the value displayed so far. The next run of ProgressUpdateListener then starts from where
 * the bar actually is, and a cancelled run does not jump to its old target.
 */
package com.ct.rantu.review.game.view;

import android.animation.Animator;

class ProgressAnimatorListener implements Animator.AnimatorListener {
    final GameDetailBottomView.DownloadProgressAnimator downloadProgress;
    final GameDetailBottomView owner;

    ProgressAnimatorListener(GameDetailBottomView.DownloadProgressAnimator downloadProgressAnimator, GameDetailBottomView gameDetailBottomView) {
        downloadProgress = downloadProgressAnimator;
        owner = gameDetailBottomView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        downloadProgress.targetProgress = downloadProgress.displayedProgress;
        downloadProgress.requestedProgress = downloadProgress.displayedProgress;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
