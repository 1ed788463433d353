/*
 * Passes the captured reply with action code 0 to the holder's action listener, for any dialog
 * button.
 */
package com.ct.rantu.review.widget;

import android.content.DialogInterface;

import com.ct.rantu.review.detail.model.bo.Reply;

class ReplyDialogConfirmListener implements DialogInterface.OnClickListener {
    final ReplyItemViewHolder holder;
    final Reply reply;

    ReplyDialogConfirmListener(ReplyItemViewHolder holder, Reply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no listener set, the click does nothing; the dialog is not dismissed here.
        if (holder.actionListener != null) {
            holder.actionListener.onReplyMenuAction(reply, 0);
        }
    }
}
