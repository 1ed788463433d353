/*
 * Posted for a review row in the list. It reads the holder's content view and bound item when it
 * runs, not when it was posted, so it reflects whatever the holder shows then.
 */
package com.ct.rantu.review.list.subpage;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

/**
 * Runs once the collapsed row is laid out: measures how many lines the whole content takes, keeps
 * that on the item, and shows the content cut to {@link #COLLAPSED_LINES} with the "show detail"
 * label when it is longer.
 */
class ContentLayoutRunnable implements Runnable {
    static final int COLLAPSED_LINES = 6;

    final ListReviewItemViewHolder holder;

    ContentLayoutRunnable(ListReviewItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        TextView contentView = holder.contentView;
        ReviewItemData data = holder.mData;
        int width = contentView.getWidth() - contentView.getPaddingLeft() - contentView.getPaddingRight();
        // Zero width means the view is not laid out yet. Nothing is measured, and the item keeps
        // its previous expandLines.
        if (data == null || width <= 0) {
            return;
        }
        // A StaticLayout built from the view's text, paint, width and spacing counts every line.
        // The view's max lines only limits what is drawn, not this count.
        StaticLayout layout = new StaticLayout(contentView.getText(), contentView.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, contentView.getLineSpacingMultiplier(), contentView.getLineSpacingExtra(), false);
        data.expandInfo.expandLines = layout.getLineCount();
        boolean longer = data.expandInfo.expandLines > COLLAPSED_LINES;
        // Applied even to short content, where it has no visible effect.
        contentView.setMaxLines(COLLAPSED_LINES);
        holder.showDetailView.setVisibility(longer ? View.VISIBLE : View.GONE);
        // Over 50 lines gets text_show_all; otherwise text_expand_all_ex is used. For example, 8
        // lines shows text_expand_all_ex and 60 shows text_show_all. The label is set even when it
        // is hidden.
        holder.showDetailView.setText(data.expandInfo.expandLines > 50 ? R.string.text_show_all : R.string.text_expand_all_ex);
    }
}
