/*
 * Click handler for the review list's footer row. It reads the holder's listener at tap time.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;

/**
 * A tap on the footer row asks the holder's listener for more reviews.
 */
class ReviewBottomClickListener implements View.OnClickListener {
    final ReviewBottomViewHolder holder;

    ReviewBottomClickListener(ReviewBottomViewHolder holder) {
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
