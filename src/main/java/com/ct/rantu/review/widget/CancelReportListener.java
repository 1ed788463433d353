/*
 * Negative-button handler for the dialog built in ReviewItemViewHolder.showMessage. Clicking it
 * only dismisses that dialog and calls nothing on the holder.
 */
package com.ct.rantu.review.widget;

import android.content.DialogInterface;

class CancelReportListener implements DialogInterface.OnClickListener {
    final ReviewItemViewHolder holder;

    CancelReportListener(ReviewItemViewHolder holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
