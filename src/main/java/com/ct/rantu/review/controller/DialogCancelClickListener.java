/*
 * Click listener for a CustomDialog's cancel button, built with the controller and the dialog it
 * acts on.
 */
package com.ct.rantu.review.controller;

import android.view.View;

import com.norrirel.uikit.widget.dialog.CustomDialog;

class DialogCancelClickListener implements View.OnClickListener {
    final GameServiceController controller;
    final CustomDialog dialog;

    DialogCancelClickListener(GameServiceController controller, CustomDialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    /** The cancel button cancels the dialog as back or an outside touch does. */
    @Override
    public void onClick(View view) {
        // Cancels the CustomDialog's inner dialog field. The confirm listener instead dismisses
        // the wrapper itself.
        dialog.dialog.cancel();
    }
}
