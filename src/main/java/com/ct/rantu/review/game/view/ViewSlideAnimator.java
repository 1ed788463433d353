/*
 * Slides a pair of views in and out with two 300 ms accelerate-decelerate animators guarded by a
 * small state field. show and restore play the show animator, while collapse and dismiss play the
 * hide animator. scheduleHide posts a delayed SlideShowRunnable on secondaryView, and collapse and
 * dismiss remove it first.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ViewSlideAnimator {

    private static final int STATE_COLLAPSING = 0;
    private static final int STATE_SHOWN = 1;
    private static final int STATE_SCHEDULED_HIDE = 2;
    private static final int STATE_DISMISSED = 3;

    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;

    private Runnable hideRunnable;

    /**
     * Starts as STATE_SHOWN, so show is ignored and only collapse or dismiss can act until the
     * state changes.
     */
    int state = STATE_SHOWN;

    View primaryView;
    View secondaryView;

    public ViewSlideAnimator(View primaryView, View secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        setupAnimators();
    }

    private void setupAnimators() {
        // Both animators run from 0 to 1; SlideCancelListener is attached only to the show
        // animator.
        showAnimator = ValueAnimator.ofFloat(0, 1)
                .setDuration(300);
        showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        showAnimator.addUpdateListener(new SlideInUpdateListener(this));
        showAnimator.addListener(new SlideCancelListener(this));

        hideAnimator = ValueAnimator.ofFloat(0, 1)
                .setDuration(300);
        hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        hideAnimator.addUpdateListener(new SlideOutUpdateListener(this));

        hideRunnable = new SlideShowRunnable(this);
    }

    public void show() {
        // Ignored while either animator runs or the pair is already shown; the state is set before
        // start.
        if (showAnimator.isRunning() || hideAnimator.isRunning() || state == STATE_SHOWN) {
            return;
        }
        state = STATE_SHOWN;
        showAnimator.start();
    }

    public void restore() {
        // Unlike show, a running hide is cancelled here so the pair can come back in the middle of
        // hiding.
        if (showAnimator.isRunning() || state == STATE_SHOWN) {
            return;
        }
        if (hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        state = STATE_SHOWN;
        showAnimator.start();
    }

    public void scheduleHide(long delay) {
        // Acts only when the state is not STATE_SHOWN; posting again replaces an earlier pending
        // runnable, so only the latest delay counts. Without a secondaryView only the state
        // changes.
        if (state != STATE_SHOWN) {
            state = STATE_SCHEDULED_HIDE;
            if (secondaryView != null) {
                secondaryView.removeCallbacks(hideRunnable);
                secondaryView.postDelayed(hideRunnable, delay);
            }
        }
    }

    public void collapse() {
        // The pending runnable is always removed, but the hide animation starts only from the
        // shown state with no animator running.
        if (secondaryView != null) {
            secondaryView.removeCallbacks(hideRunnable);
        }
        if (!hideAnimator.isRunning() && !showAnimator.isRunning() && state == STATE_SHOWN) {
            state = STATE_COLLAPSING;
            hideAnimator.start();
        }
    }

    public void dismiss() {
        if (secondaryView != null) {
            secondaryView.removeCallbacks(hideRunnable);
        }
        // A running show is cancelled and the secondary view is moved down by its measured height
        // at once, without animating; otherwise a shown pair with no hide running animates out.
        if (showAnimator.isRunning()) {
            showAnimator.cancel();
            state = STATE_DISMISSED;
            if (secondaryView != null) {
                secondaryView.setTranslationY(secondaryView.getMeasuredHeight());
            }
        } else if (!hideAnimator.isRunning() && state == STATE_SHOWN) {
            state = STATE_DISMISSED;
            hideAnimator.start();
        }
    }
}
