/*
 * Runnable that calls show() on its ViewSlideAnimator when run.
 */
package com.ct.rantu.review.game.view;

class SlideShowRunnable implements Runnable {
    final ViewSlideAnimator owner;

    SlideShowRunnable(ViewSlideAnimator viewSlideAnimator) {
        this.owner = viewSlideAnimator;
    }

    @Override
    public void run() {
        owner.show();
    }
}
