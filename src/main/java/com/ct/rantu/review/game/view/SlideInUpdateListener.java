/*
 * Update listener for the slide-in animation. It maps a progress from 0 to 1 onto translations:
 * the primary view goes from minus its measured height to 0, and the secondary view goes from its
 * measured height to 0. Example: with height 120 and progress 0.25, they sit at -90 and 90.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;

class SlideInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ViewSlideAnimator owner;

    SlideInUpdateListener(ViewSlideAnimator viewSlideAnimator) {
        this.owner = viewSlideAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        if (owner.primaryView != null) {
            // A primary view already at translation 0 is left alone, so one that never slid out
            // does not jump up and back.
            if (owner.primaryView.getTranslationY() != 0) {
                owner.primaryView.setTranslationY(-owner.primaryView.getMeasuredHeight() + owner.primaryView.getMeasuredHeight() * (progress));
            }
        }
        if (owner.secondaryView != null) {
            owner.secondaryView.setTranslationY(owner.secondaryView.getMeasuredHeight() - owner.secondaryView.getMeasuredHeight() * (progress));
        }
    }
}
