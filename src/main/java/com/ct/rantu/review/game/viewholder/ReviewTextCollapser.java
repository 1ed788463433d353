/*
 * Runs after ReviewItemViewHolder.showContentText posts it. Once the full-text view has a layout,
 * text longer than 8 lines is clipped to 8 and the expand button is shown, and otherwise the
 * button is hidden. With no layout yet, nothing changes.
 */
package com.ct.rantu.review.game.viewholder;

import android.text.Layout;
import android.view.View;

class ReviewTextCollapser implements Runnable {
    final ReviewItemViewHolder holder;
    ReviewTextCollapser(ReviewItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Layout layout = holder.fullContentView.getLayout();
        if (layout != null) {
            int maxLines = 8;
            if (layout.getLineCount() > maxLines) {
                holder.fullContentView.setMaxLines(maxLines);
                holder.expandButton.setVisibility(View.VISIBLE);
            } else {
                holder.expandButton.setVisibility(View.GONE);
            }
        }
    }
}
