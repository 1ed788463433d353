/*
 * Positive-button handler for the dialog from ReviewItemViewHolder.showMessage. On click it shows
 * a fixed toast in the holder's context and does not dismiss the dialog itself.
 */
package com.ct.rantu.review.widget;

import android.content.DialogInterface;

import com.norrirel.uikit.widget.toast.AppToast;

class KolIntroListener implements DialogInterface.OnClickListener {
    final ReviewItemViewHolder holder;

    KolIntroListener(ReviewItemViewHolder holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int which) {
        AppToast.makeText(this.holder.getContext(), "跳转KOL介绍界面", 0).show();
    }
}
