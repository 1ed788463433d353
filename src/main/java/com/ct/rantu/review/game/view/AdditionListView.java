/*
 * Lays out a review's text and its additions as stacked full-width text lines. Both methods
 * rebuild the list from scratch each time, so they can be called repeatedly on a reused view.
 */
package com.ct.rantu.review.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

/**
 * A review's text followed by its additions (follow-up reviews). Collapsed, it shows the review and
 * the latest addition; the expand button then shows the rest.
 */
public class AdditionListView extends LinearLayout {

    public AdditionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Collapsed form: with 3 additions it shows the review and addition 3, with the button
     * visible. With 1 addition it shows both and hides the button, since nothing is left out. With
     * none it shows only the review.
     */
    public void setReviewData(ReviewItemData data, TextView expandButton) {
        removeAllViews();
        addLine(data.content);
        int size = data.additionReviews.size();
        if (size > 0) {
            // The latest addition is taken as the last one in the list.
            addLine(data.additionReviews.get(size - 1).content);
        }
        expandButton.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows every addition in order after the review.
     */
    public void expandItems(ReviewItemData data) {
        // Starts from empty, so expanding after collapsing does not repeat lines. The expand
        // button's visibility is left as it was.
        removeAllViews();
        addLine(data.content);
        for (AdditionReview addition : data.additionReviews) {
            addLine(addition.content);
        }
    }

    private void addLine(String text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
