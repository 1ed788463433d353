/*
 * Click handler shared by the avatar, name and equipment views in
 * ReviewItemViewHolder.bindItemEvent. It passes the review captured at bind time to the menu
 * listener's onMenuOpen, if a listener is set.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.ct.rantu.review.detail.model.bo.Review;

class ReviewClickListener implements View.OnClickListener {
    final ReviewItemViewHolder holder;
    final Review review;

    ReviewClickListener(ReviewItemViewHolder holder, Review review) {
        this.holder = holder;
        this.review = review;
    }

    public void onClick(View view) {
        if (this.holder.replyListener != null) {
            this.holder.replyListener.onMenuOpen(this.review);
        }

    }
}
