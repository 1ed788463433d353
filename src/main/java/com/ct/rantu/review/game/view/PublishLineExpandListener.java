/*
 * Feeds each animated value to the owner's applyProgress with true; it differs from
 * PublishLineCollapseListener only in that flag.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;

class PublishLineExpandListener implements ValueAnimator.AnimatorUpdateListener {

    final PublishLineView owner;

    PublishLineExpandListener(PublishLineView publishLineView) {
        owner = publishLineView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedFraction = (float) animation.getAnimatedValue();
        owner.applyProgress(animatedFraction, true);
    }
}
