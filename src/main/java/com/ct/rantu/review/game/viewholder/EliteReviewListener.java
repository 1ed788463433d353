/*
 * Forwards item-selection and animated-message callbacks to the listener field of an
 * EliteReviewViewHolder. It reads that field on each call, so a listener set later is still used,
 * and each call is dropped while the field is null.
 */
package com.ct.rantu.review.game.viewholder;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.review.game.ReviewContracts;

class EliteReviewListener implements ReviewContracts.ItemActionCallback {
    final EliteReviewViewHolder holder;

    EliteReviewListener(EliteReviewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void selectById(long reviewId) {
        if (holder.listener != null) {
            holder.listener.selectById(reviewId);
        }
    }

    @Override
    public void showAnimatedMessage(String msg, int icon, String moreText, AnimInfo info) {
        if (holder.listener != null) {
            holder.listener.showAnimatedMessage(msg, icon, moreText, info);
        }
    }
}
