// Stand-in for the maker's UI kit (com.norrirel.uikit): a LinearLayout that keeps its content above
// the soft keyboard.
package com.norrirel.uikit.widget.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * Adds the bottom system-window inset (the soft keyboard, the navigation bar) to its own bottom
 * padding; the insets are passed on unconsumed.
 */
public class CustomInsetsLinearLayout extends LinearLayout {
    private int basePaddingBottom;

    public CustomInsetsLinearLayout(Context context) {
        this(context, null);
    }

    public CustomInsetsLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomInsetsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomInsetsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        basePaddingBottom = getPaddingBottom();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), basePaddingBottom + insets.getSystemWindowInsetBottom());
        return insets;
    }
}
