/*
 * On each animation frame, copies the fly's fraction and Bezier point into the owning FlyIconView
 * and invalidates its parent, so the parent redraws with the new values.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;
import android.graphics.Point;

class FlyUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FlyIconView owner;

    FlyUpdateListener(FlyIconView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.progress = animation.getAnimatedFraction();
        owner.currentPoint = (Point) animation.getAnimatedValue();
        owner.parent.invalidate();
    }
}
