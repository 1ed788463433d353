/*
 * Click handler that sends the review held in the captured ReviewHeader to onReviewLongClick on
 * the DoLikeViewHolder's likeListener. Nothing happens when no listener is set, and the header is
 * fixed at construction.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.ct.rantu.review.detail.model.ReviewHeader;

class UnlikeClickListener implements View.OnClickListener {
    final DoLikeViewHolder holder;
    final ReviewHeader header;

    UnlikeClickListener(DoLikeViewHolder holder, ReviewHeader header) {
        this.holder = holder;
        this.header = header;
    }

    public void onClick(View view) {
        if (this.holder.likeListener != null) {
            this.holder.likeListener.onReviewLongClick(this.header.review);
        }

    }
}
