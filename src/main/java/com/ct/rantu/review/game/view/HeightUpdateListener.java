/*
 * Sets the owner's progress view height on each frame to the animated value times lineWidth; e.g.
 * value 0.5 with lineWidth 200 gives a height of 100.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;

class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GameDetailBottomView.DownloadProgressAnimator downloadProgress;
    final GameDetailBottomView owner;

    HeightUpdateListener(GameDetailBottomView.DownloadProgressAnimator downloadProgressAnimator, GameDetailBottomView gameDetailBottomView) {
        downloadProgress = downloadProgressAnimator;
        owner = gameDetailBottomView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // The layout params are changed in place, so requestLayout is needed before the new height
        // takes effect.
        downloadProgress.owner.progressView.getLayoutParams().height = (int) (downloadProgress.lineWidth * value);
        downloadProgress.owner.progressView.requestLayout();
    }
}
