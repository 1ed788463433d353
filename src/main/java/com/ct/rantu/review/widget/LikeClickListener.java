/*
 * Click handler that passes the review held in the captured ReviewHeader to the like listener's
 * onReviewClick. The header is fixed at construction, and nothing happens when no listener is set.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.ct.rantu.review.detail.model.ReviewHeader;

class LikeClickListener implements View.OnClickListener {
    final DoLikeViewHolder holder;
    final ReviewHeader header;

    LikeClickListener(DoLikeViewHolder holder, ReviewHeader header) {
        this.holder = holder;
        this.header = header;
    }

    public void onClick(View view) {
        if (this.holder.likeListener != null) {
            this.holder.likeListener.onReviewClick(this.header.review);
        }

    }
}
