/*
 * Chains queued fly animations for a FlyIconView: when one animator finishes, it clears the drawn
 * state and then either marks the view idle or starts the next queued animator with its icon, so
 * flies play one after another.
 */
package com.ct.rantu.review.game.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FlyAnimatorListener extends AnimatorListenerAdapter {

    final FlyIconView owner;

    FlyAnimatorListener(FlyIconView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cleared first so the next frame does not draw the finished fly at its last point.
        owner.resetFly();
        if (owner.queue.size() < 1) {
            owner.running = false;
            return;
        }

        FlyIconView.QueuedFly fly = owner.queue.poll();
        owner.currentAnimator = fly.animator;
        owner.icon = fly.icon;
        if (owner.currentAnimator != null) {
            owner.currentAnimator.start();
        } else {
            owner.running = false;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.running = true;
    }
}
