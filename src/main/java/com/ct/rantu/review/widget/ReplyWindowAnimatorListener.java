/*
 * Makes a view and its parent visible at the start of a show animation, and hides them, view
 * first, when a hide animation ends.
 */
package com.ct.rantu.review.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ReplyWindowAnimatorListener extends AnimatorListenerAdapter {
    final ReplyWindow window;
    final boolean visible;
    final View view;

    ReplyWindowAnimatorListener(ReplyWindow window, boolean visible, View view) {
        this.window = window;
        this.visible = visible;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Showing happens before the animation runs so its frames are visible; the parent goes
        // first because a hidden parent would keep the child hidden.
        if (visible) {
            if (view.getParent() != null) {
                ((View) view.getParent()).setVisibility(View.VISIBLE);
            }
            view.setVisibility(View.VISIBLE);
        }
        super.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (!visible) {
            view.setVisibility(View.GONE);
            if (view.getParent() != null) {
                ((View) view.getParent()).setVisibility(View.GONE);
            }
        }
    }
}
