/*
 * Click handler for the menu icon. It calls ReviewItemViewHolder.showMenu for the review captured
 * when bindItemEvent ran, and a new handler is made on each bind.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.ct.rantu.review.detail.model.bo.Review;

class ReviewMenuClickListener implements View.OnClickListener {
    final ReviewItemViewHolder holder;
    final Review review;

    ReviewMenuClickListener(ReviewItemViewHolder holder, Review review) {
        this.holder = holder;
        this.review = review;
    }

    public void onClick(View view) {
        this.holder.showMenu(this.review);
    }
}
