/*
 * Floats the like or dislike cancel view from its saved Y by floatBaseX times the animated value,
 * fading it in during the first 28% and out during the last 24%.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;
import android.view.View;

class LikeIconUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ReviewLikeBottomBar.EmojiAnimHelper helper;
    final ReviewLikeBottomBar owner;

    LikeIconUpdateListener(ReviewLikeBottomBar.EmojiAnimHelper emojiAnimHelper, ReviewLikeBottomBar reviewLikeBottomBar) {
        helper = emojiAnimHelper;
        owner = reviewLikeBottomBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (helper.owner.attitudeData == null) {
            return;
        }
        float progress = (float) animation.getAnimatedValue();
        View cancel = null;
        if (helper.isLikeMode) {
            cancel = helper.owner.cancelLikeView;
        } else {
            cancel = helper.owner.cancelDislikeView;
        }
        cancel.setY(helper.savedCancelLikeY + helper.floatBaseX * progress);
        // Alpha rises from 0.6 to 1.0 over 0..0.28 (0.14 gives 0.8) and is not touched between
        // 0.28 and 0.76. It then falls to 0 at 1.0 (0.88 gives 1 - 0.12/0.24 = 0.5).
        if (progress < 0.28f) {
            cancel.setAlpha(progress / 0.28f * 0.4f + 0.6f);
        } else if (progress >= 0.76f){
            cancel.setAlpha(1f - (progress - 0.76f) / 0.24000001f);
        }
    }
}
