/*
 * Cancel listener for the qualify dialog that reaches the controller only to hide its loading
 * dialog; no qualify callback runs after it.
 */
package com.ct.rantu.review.controller;

import android.content.DialogInterface;

class QualifyDialogCancelListener implements DialogInterface.OnCancelListener {
    final GameServiceController controller;

    QualifyDialogCancelListener(GameServiceController controller) {
        this.controller = controller;
    }

    /** Cancelling the qualify dialog ends the launch; no loading stays on screen. */
    @Override
    public void onCancel(DialogInterface dialog) {
        controller.dismissLoadingDialog();
    }
}
