// Stand-in for the maker's UI kit (com.norrirel.uikit): puts a view back after an animation.
package com.norrirel.uikit.util;

import android.animation.Animator;
import android.view.View;

public class ViewHelper {

    /** Stops the animator (if any) and the view's own animation, and clears its translation, scale and alpha. */
    public static void reset(View view, Animator animator) {
        if (animator != null) {
            animator.cancel();
        }
        view.animate().cancel();
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setAlpha(1f);
    }
}
