/*
 * Positive-button handler for the delete confirmation dialog that ReviewMenuActionListener opens.
 * On click it passes the stored action id and the menu's review to the holder's menu listener, and
 * does nothing if no listener is set.
 */
package com.ct.rantu.review.widget;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final ReviewMenuActionListener actionListener;
    final int actionId;

    ConfirmDeleteListener(ReviewMenuActionListener actionListener, int actionId) {
        this.actionListener = actionListener;
        this.actionId = actionId;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (this.actionListener.holder.replyListener != null) {
            this.actionListener.holder.replyListener.onMenuItemClick(this.actionListener.review, this.actionId);
        }

    }
}
