// Stand-in for the maker's UI kit (com.norrirel.uikit): a LinearLayout that keeps the system
// window insets (e.g. the soft keyboard) as padding.
package com.norrirel.uikit.widget.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Fits the system windows, so its content stays above the soft keyboard.
 */
public class CustomInsetsLinearLayout extends LinearLayout {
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
        setFitsSystemWindows(true);
    }
}
