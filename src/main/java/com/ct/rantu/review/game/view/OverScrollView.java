/*
 * A ScrollView that can scroll past its content by a set extra height, done through bottom
 * padding. It can also be given a minimum height.
 */
package com.ct.rantu.review.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view whose content may scroll past its end by an extra height, and which keeps at least
 * a minimum height.
 */
public class OverScrollView extends ScrollView {
    private int overHeight;

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Extra scroll range below the content, in pixels.
     */
    public void setOverHeight(int overHeight) {
        this.overHeight = overHeight;
        // Bottom padding adds to a ScrollView's range, so 200 lets content scroll 200 px past its
        // end. Any earlier bottom padding is replaced; the other sides are kept.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), overHeight);
        // With extra height, clipping to padding is off, so content stays drawn while scrolled
        // into the padding. At 0 clipping is turned back on.
        setClipToPadding(overHeight == 0);
    }

    public void setMinHeight(int minHeight) {
        setMinimumHeight(minHeight);
    }
}
