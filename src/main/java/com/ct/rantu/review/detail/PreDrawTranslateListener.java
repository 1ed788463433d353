/*
 * Moves the title bar up by its measured height on the first pre-draw, so the bar starts hidden
 * above the screen.
 */
package com.ct.rantu.review.detail;

import android.view.ViewTreeObserver;

class PreDrawTranslateListener implements ViewTreeObserver.OnPreDrawListener {
    final ReviewDetailFragment fragment;

    PreDrawTranslateListener(ReviewDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreDraw() {
        //初始化titleBar隐藏
        fragment.titleBar.setTranslationY(-fragment.titleBar.getMeasuredHeight());
        // Removing itself limits this to one run; returning false cancels that single draw pass.
        fragment.titleBar.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
