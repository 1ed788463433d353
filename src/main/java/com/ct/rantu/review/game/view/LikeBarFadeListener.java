/*
 * Fades the bar out as the animated value rises: both the circle drawable's progress and the
 * download text's alpha become 1 minus the value, so 0.25 gives 0.75.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;

class LikeBarFadeListener implements ValueAnimator.AnimatorUpdateListener {
    final ReviewLikeBottomBar owner;

    LikeBarFadeListener(ReviewLikeBottomBar downloadBar) {
        owner = downloadBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        owner.circleDrawable.setProgress(1 - progress);
        owner.downloadTextContainer.setAlpha(1 - progress);
    }
}
