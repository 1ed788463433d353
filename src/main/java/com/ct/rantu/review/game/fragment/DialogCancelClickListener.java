/*
 * A dialog button listener that first dismisses the CommonDialog and then runs the given Runnable,
 * so the task always starts with the dialog already dismissed.
 */
package com.ct.rantu.review.game.fragment;

import android.view.View;

import com.norrirel.uikit.widget.dialog.CommonDialog;

class DialogCancelClickListener implements View.OnClickListener {
    final CommonDialog dialog;
    final Runnable runnable;
    final GameDetailFragment fragment;

    DialogCancelClickListener(GameDetailFragment fragment, CommonDialog dialog, Runnable runnable) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.runnable = runnable;
    }
    
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.runnable.run();
    }

}
