/*
 * Handles taps on the review menu built by ReviewItemViewHolder.showMenu. Item 3 opens a
 * confirmation dialog whose buttons are ConfirmDeleteListener and CancelDeleteListener, so a
 * delete reaches the menu listener only after confirmation; every other item is forwarded at once.
 * The menu dialog is dismissed in both cases, after the confirmation dialog is shown.
 */
package com.ct.rantu.review.widget;

import com.norrirel.uikit.widget.dialog.CommonDialog;
import com.ct.rantu.libraries.uikit.menu.MenuDialog;
import com.ct.rantu.review.detail.model.bo.Review;

class ReviewMenuActionListener implements MenuDialog.OnMenuItemClickListener {
    final ReviewItemViewHolder holder;
    final Review review;

    ReviewMenuActionListener(ReviewItemViewHolder holder, Review review) {
        this.holder = holder;
        this.review = review;
    }

    public void onItemClick(MenuDialog dialog, MenuDialog.MenuItem item) {
        int actionId = item.id;
        // deleting asks for confirmation first
        if (actionId == 3) {
            (new CommonDialog.Builder(this.holder.getContext())).setMessage("是否删除这条点评").setPositiveButton("删除", new ConfirmDeleteListener(this, actionId)).setNegativeButton("取消", new CancelDeleteListener(this)).show();
        } else if (this.holder.replyListener != null) {
            this.holder.replyListener.onMenuItemClick(this.review, actionId);
        }

        dialog.dismiss();
    }
}
