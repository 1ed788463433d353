package com.ct.rantu.review.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view of the publish page whose content can scroll past its end by an extra height, and
 * which keeps a minimum height.
 */
public class OverScrollView extends ScrollView {

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The extra height is added below the content as bottom padding.
     */
    public void setOverHeight(int overHeight) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), overHeight);
    }

    public void setMinHeight(int minHeight) {
        setMinimumHeight(minHeight);
    }
}
