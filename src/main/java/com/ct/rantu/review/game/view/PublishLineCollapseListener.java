/*
 * Feeds each animated value to the owner's applyProgress with false; it differs from
 * PublishLineExpandListener only in that flag.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;

class PublishLineCollapseListener implements ValueAnimator.AnimatorUpdateListener {

    final PublishLineView owner;

    PublishLineCollapseListener(PublishLineView publishLineView) {
        owner = publishLineView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedFraction = (float) animation.getAnimatedValue();
        owner.applyProgress(animatedFraction, false);
    }
}
