/*
 * Listens to a ViewSlideAnimator animation and acts only on cancel. It then moves the primary view
 * up by its measured height and the secondary view down by its measured height, so both end fully
 * out.
 */
package com.ct.rantu.review.game.view;

import android.animation.Animator;

class SlideCancelListener implements Animator.AnimatorListener {
    final ViewSlideAnimator owner;

    SlideCancelListener(ViewSlideAnimator viewSlideAnimator) {
        this.owner = viewSlideAnimator;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {


    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (owner.primaryView != null) {
            // Measured height is used, so a view that has not been measured yet gets translation
            // 0.
            owner.primaryView.setTranslationY(-owner.primaryView.getMeasuredHeight());
        }
        if (owner.secondaryView != null) {
            owner.secondaryView.setTranslationY(owner.secondaryView.getMeasuredHeight());
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
