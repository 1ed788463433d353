/*
 * The confirm-button listener works the same way: on each click the CommonDialog is dismissed, and
 * then the stored Runnable runs synchronously on the click's thread, in that order.
 */
package com.ct.rantu.review.game.fragment;

import android.view.View;

import com.norrirel.uikit.widget.dialog.CommonDialog;

class DialogConfirmClickListener implements View.OnClickListener {
    final CommonDialog dialog;
    final Runnable runnable;
    final GameDetailFragment fragment;

    DialogConfirmClickListener(GameDetailFragment fragment, CommonDialog dialog, Runnable runnable) {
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
