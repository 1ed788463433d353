/*
 * Builds its children in code: three TextViews in a FrameLayout, each placed by its own gravity
 * and all as tall as the bar. The back and right buttons are square, bar height wide, and the
 * title wraps its content. The click listeners set in the constructor read actionListener when the
 * tap happens, so a listener set later still works, and taps with none are ignored. The background
 * is one ColorDrawable owned by the bar, whose alpha setBgAlpha changes; the title fades
 * separately through setTitleAlpha. initDefaultStyle and its aliases bring back the opaque default
 * look.
 */
package com.ct.rantu.business.widget.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ct.rantu.R;

/**
 * A page's top bar: a back button on the left, a title in the middle and a right button; taps go
 * to the action listener. Its background and title fade with their alpha, e.g. while a cover
 * image scrolls away beneath it.
 */
public class SubToolBar extends FrameLayout {
    /**
     * Converted to pixels on every getBarHeight call, so it follows the current display density.
     */
    private static final int BAR_HEIGHT_DP = 48;

    private final TextView backButton;
    private final TextView titleView;
    private final TextView rightIcon1;
    /**
     * Kept in a field so its color and alpha can change later without replacing the background.
     */
    private final ColorDrawable background = new ColorDrawable(Color.WHITE);
    private ToolbarActionListener actionListener;

    public SubToolBar(Context context) {
        this(context, null);
    }

    public SubToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barHeight = getBarHeight();
        setMinimumHeight(barHeight);
        // Glyph characters act as the button faces, so they take the text size and color set in
        // addButton.
        backButton = addButton("\u3008", Gravity.START | Gravity.CENTER_VERTICAL, barHeight);
        // Centered over the whole bar width, independent of the two buttons.
        titleView = addButton("", Gravity.CENTER, LayoutParams.WRAP_CONTENT);
        rightIcon1 = addButton("\u22ef", Gravity.END | Gravity.CENTER_VERTICAL, barHeight);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, not at construction, because setActionListener is called after
                // the constructor has run.
                if (actionListener != null) {
                    actionListener.onLeftClick(v);
                }
            }
        });
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onTitleClick(v);
                }
            }
        });
        rightIcon1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onRightClick(v);
                }
            }
        });
        setBackground(background);
    }

    private TextView addButton(String text, int gravity, int width) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setTextColor(getResources().getColor(R.color.text_value));
        // The height is always the bar height; only the width varies by caller.
        LayoutParams params = new LayoutParams(width, getBarHeight());
        params.gravity = gravity;
        addView(view, params);
        return view;
    }

    /** The bar's height in pixels. */
    public int getBarHeight() {
        // E.g. 48 dp at density 2.625 gives 126 px.
        return Math.round(BAR_HEIGHT_DP * getResources().getDisplayMetrics().density);
    }

    public void setActionListener(ToolbarActionListener listener) {
        actionListener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightIcon1Visible(boolean visible) {
        // GONE also stops taps on the button. The other children keep their places because each
        // one is positioned by its own gravity.
        rightIcon1.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Back and right buttons shown, an opaque bar with the dark title. */
    public void initDefaultStyle() {
        // In order: both buttons visible, dark bold title, then an opaque white background.
        setDefaultIcons();
        setupTitleStyle();
        resetBgColor();
    }

    /**
     * Alias: does exactly what initDefaultStyle does.
     */
    public void applyDefaultStyle() {
        initDefaultStyle();
    }

    /**
     * Alias: does exactly what initDefaultStyle does.
     */
    public void init() {
        initDefaultStyle();
    }

    public void setDefaultIcons() {
        setupBackButton();
        rightIcon1.setVisibility(VISIBLE);
    }

    public void setupBackButton() {
        backButton.setVisibility(VISIBLE);
    }

    public void setupTitleStyle() {
        titleView.setTextColor(getResources().getColor(R.color.text_value));
        // The bold is faked on the paint, so it works with any font.
        titleView.getPaint().setFakeBoldText(true);
    }

    public void resetBgColor() {
        // Ends with white at full opacity, undoing any earlier fade.
        background.setColor(Color.WHITE);
        setBgAlpha(1f);
    }

    public void setBgAlpha(float alpha) {
        // Clamps to 0..1, then scales to 0..255 and rounds: 0.5 gives 127.5, which becomes 128,
        // and 1.4 is clamped to 255.
        background.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }

    public void setTitleAlpha(float alpha) {
        // Independent of the background alpha, so the title can fade at its own pace; it applies
        // to the whole title view.
        titleView.setAlpha(alpha);
    }
}
