/*
 * Click handler for the title row's "more" link. It reads the holder's listener at tap time.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;

/**
 * The title row's "more" link: asks the holder's listener for more reviews.
 */
class ReviewTitleClickListener implements View.OnClickListener {
    final ReviewTitleViewHolder holder;

    ReviewTitleClickListener(ReviewTitleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is ignored.
        if (holder.moreClickListener != null) {
            holder.moreClickListener.onMoreReview();
        }
    }
}
