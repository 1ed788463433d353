/*
 * Wraps a caller's confirm listener so that a confirm click first closes the CustomDialog and then
 * runs that listener with the clicked view.
 */
package com.ct.rantu.review.controller;

import android.view.View;

import com.norrirel.uikit.widget.dialog.CustomDialog;

class DialogConfirmClickListener implements View.OnClickListener {
    final GameServiceController controller;
    final CustomDialog dialog;
    final View.OnClickListener confirmListener;

    DialogConfirmClickListener(GameServiceController controller, CustomDialog dialog, View.OnClickListener confirmListener) {
        this.controller = controller;
        this.dialog = dialog;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is already closed when the wrapped action runs.
        dialog.dismiss();
        confirmListener.onClick(view);
    }
}
