/*
 * Update listener for the slide-out animation, the reverse of slide-in. Progress from 0 to 1 moves
 * the primary view from 0 to minus its measured height and the secondary view from 0 to its
 * height. Example: height 80 at progress 0.5 gives -40 and 40.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;

class SlideOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ViewSlideAnimator owner;

    SlideOutUpdateListener(ViewSlideAnimator viewSlideAnimator) {
        this.owner = viewSlideAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();

        if (owner.primaryView != null) {
            // While the owner's state is 3 the primary view keeps its translation and only the
            // secondary view moves.
            if (owner.state != 3) {
                owner.primaryView.setTranslationY(-owner.primaryView.getMeasuredHeight() * (progress));
            }
        }
        if (owner.secondaryView != null) {
            owner.secondaryView.setTranslationY(owner.secondaryView.getMeasuredHeight() * (progress));
        }
    }
}
