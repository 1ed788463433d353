/*
 * Interpolates the displayed download progress from targetProgress, used here as the start, toward
 * requestedProgress by the animated value. The result goes to the progress drawable as a fraction
 * and to the like bar as a percentage.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GameDetailBottomView.DownloadProgressAnimator downloadProgress;
    final GameDetailBottomView owner;

    ProgressUpdateListener(GameDetailBottomView.DownloadProgressAnimator downloadProgressAnimator, GameDetailBottomView gameDetailBottomView) {
        downloadProgress = downloadProgressAnimator;
        owner = gameDetailBottomView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // E.g. start 0.2, requested 0.6 and value 0.5 give 0.4, which the like bar receives as 40.
        downloadProgress.displayedProgress = downloadProgress.targetProgress + value * (downloadProgress.requestedProgress - downloadProgress.targetProgress);
        downloadProgress.owner.progressDrawable.setProgress(downloadProgress.displayedProgress);
        downloadProgress.owner.likeBar.setDownloadProgress(downloadProgress.displayedProgress * 100);
    }
}
