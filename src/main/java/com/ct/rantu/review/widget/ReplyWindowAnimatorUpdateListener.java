/*
 * Drives a view's height from an integer animator and fades the window's extra view in step, its
 * alpha being the height over maxHeight.
 */
package com.ct.rantu.review.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class ReplyWindowAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ReplyWindow window;
    final ViewGroup.LayoutParams params;
    final int maxHeight;
    final View view;

    ReplyWindowAnimatorUpdateListener(ReplyWindow window, ViewGroup.LayoutParams params, int maxHeight, View view) {
        this.window = window;
        this.params = params;
        this.maxHeight = maxHeight;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; with maxHeight 400, a value of 100 gives
        // height 100 and alpha 0.25.
        int value = (Integer) animation.getAnimatedValue();
        params.height = value;
        if (window.extraView != null) {
            window.extraView.setAlpha(value * 1.0f / maxHeight);
        }
        view.setLayoutParams(params);
        view.requestLayout();
    }
}
