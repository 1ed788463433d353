/*
 * Dismisses the dialog whose button was pressed, for any button index; the captured view holder
 * plays no part in the click.
 */
package com.ct.rantu.review.widget;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ReplyItemViewHolder holder;

    DismissDialogListener(ReplyItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
