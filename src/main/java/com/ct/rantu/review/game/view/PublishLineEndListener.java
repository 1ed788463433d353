/*
 * When its animation ends, switches the publish line into editing. It hides the trigger view,
 * focuses the edit text with left gravity and shows the keyboard, then moves the scroll view back
 * to scrollBaseY. Last it empties the progress drawables' bounds and notifies updateListener.
 * Cancel does nothing, so a cancelled run skips all of this.
 */
package com.ct.rantu.review.game.view;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;

import com.norrirel.uikit.util.KeyboardUtils;

class PublishLineEndListener implements Animator.AnimatorListener {

    final PublishLineView owner;

    PublishLineEndListener(PublishLineView publishLineView) {
        owner = publishLineView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.triggerView.setVisibility(View.GONE);
        owner.editText.requestFocus();
        owner.editText.setGravity(Gravity.LEFT);
        KeyboardUtils.showKeyboard(owner.getContext(), owner.editText);

        // 将内部的ScrollView上移到可见区域
        owner.scrollView.offsetTopAndBottom((int) -(owner.scrollView.getY() - owner.scrollBaseY));
        owner.scrollView.setY(owner.scrollBaseY);

        if (owner.progressDrawables != null) {
            for (int i = 0;i < owner.progressDrawables.size();i++) {
                // Zero-size bounds keep the drawables from painting; PublishLineStartListener sets
                // them back to thumbBounds on platforms below KitKat.
                owner.progressDrawables.get(i).setBounds(0, 0, 0, 0);
            }
        }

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
