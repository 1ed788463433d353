/*
 * A vertical, centered column with a progress bar over a text view, built in code. The constructor
 * flag decides once whether the spinner takes space, and setText later changes the tip and its top
 * icon.
 */
package com.ct.rantu.libraries.mvp.template.state.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ct.rantu.libraries.uikit.stateview.ITipView;

/**
 * The view a state layout shows for one state (loading, error, empty, unavailable): an optional
 * progress bar over a tip text with an optional icon above it.
 */
public class StateItemView extends LinearLayout implements ITipView {
    private final ProgressBar progressBar;
    private final TextView tipView;

    public StateItemView(Context context, boolean showProgress, CharSequence tip) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        // GONE rather than INVISIBLE, so the tip is centered alone when no progress is shown.
        progressBar.setVisibility(showProgress ? VISIBLE : GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tipView = new TextView(context);
        tipView.setGravity(Gravity.CENTER);
        tipView.setText(tip);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setText(String text) {
        // This form drops any icon set earlier, because it passes null.
        setText(text, null);
    }

    /** Shows the text, with the icon above it when there is one. */
    public void setText(CharSequence text, Drawable icon) {
        tipView.setText(text);
        // The icon goes above the text at its intrinsic size; null removes it.
        tipView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }
}
