/*
 * Measures and clips the review and its additions to a shared budget of eight text lines. When the
 * review counter's down count is still zero, it walks every visible holder in order. It gives each
 * content view as many lines as remain in the budget, clips the view that overflows it, and hides
 * the holders after it. The total line count is stored back in that down count, and expand
 * visibility is refreshed from it.
 */
package com.ct.rantu.review.game.view;

import android.widget.TextView;

import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.game.model.pojo.VoteCounter;

class AdditionLineLimitRunnable implements Runnable {
    final AdditionListView listView;
    final ReviewItemData data;
    final TextView textView;

    AdditionLineLimitRunnable(AdditionListView listView, ReviewItemData review, TextView downCountView) {
        this.listView = listView;
        this.data = review;
        this.textView = downCountView;
    }

    @Override
    public void run() {
        // A positive down count is taken as a line total already computed, so no measuring is done
        // again.
        if (data.voteCounter.getDownCount() > 0) {
            listView.updateExpandVisibility(data, textView);
        } else {
            int visibleItems = listView.getVisibleCount(data);
            int maxLines = 8;
            int i = 0;
            int totalLines = 0;
            // Holders are assumed to line up with the review and its additions; holder i must
            // exist for every i below the visible count.
            while (i < visibleItems) {
                TextView contentView = listView.holders.get(i).getContentView();
                int lineCount = contentView.getLineCount();
                totalLines += lineCount;
                // Index 0 is the review itself, and index i maps to additions.get(i - 1).
                VoteCounter voteCounter = i == 0 ? this.data.voteCounter : this.data.additions.get(i - 1).voteCounter;
                // Worked example: with 3, 4 and 5 lines and a budget of 8, the counts become 3, 4
                // and 1. The third view gets setMaxLines(1) and the budget drops to -4, so a
                // fourth holder gets 0 and is hidden.
                if (maxLines > 0) {
                    voteCounter.setUpCount(Math.min(lineCount, maxLines));
                    if (maxLines < lineCount) {
                        contentView.setMaxLines(voteCounter.getUpCount());
                    }
                    maxLines -= lineCount;
                } else {
                    voteCounter.setUpCount(0);
                    listView.holders.get(i).hide();
                }
                i++;
            }
            // The total counts all lines of the visible holders, clipped or hidden ones included.
            data.voteCounter.setDownCount(totalLines);
            listView.updateExpandVisibility(data, textView);
        }
    }
}
