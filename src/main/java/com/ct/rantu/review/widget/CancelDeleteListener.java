/*
 * Negative-button handler for the delete confirmation dialog. Clicking it only dismisses the
 * dialog, so no delete action reaches the menu listener.
 */
package com.ct.rantu.review.widget;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final ReviewMenuActionListener actionListener;

    CancelDeleteListener(ReviewMenuActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
