/*
 * Listener for the publish line's animation. On start, on platforms below KitKat, it sets every
 * progress drawable back to thumbBounds. On end, it hides the line and calls updateListener.
 */
package com.ct.rantu.review.game.view;

import android.animation.Animator;
import android.os.Build;

class PublishLineStartListener implements Animator.AnimatorListener {

    final PublishLineView owner;

    PublishLineStartListener(PublishLineView publishLineView) {
        owner = publishLineView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (owner.progressDrawables != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // Android 4.4以下重新设置进度条位置
            for (int i = 0;i < owner.progressDrawables.size(); i++) {
                // On KitKat and later the bounds are left as they are.
                owner.progressDrawables.get(i).setBounds(owner.thumbBounds.left, owner.thumbBounds.top, owner.thumbBounds.right, owner.thumbBounds.bottom);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // showLine is cleared before the listener is called, so onEnd already sees the
        // line hidden.
        owner.showLine = false;
        if (owner.updateListener != null) {
            owner.updateListener.onEnd();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
