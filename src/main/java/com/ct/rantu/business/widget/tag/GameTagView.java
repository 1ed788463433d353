/*
 * A TextView styled in code with a rounded outline; plain and special tags differ only in the
 * color of the text and the outline.
 */
package com.ct.rantu.business.widget.tag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.ct.rantu.R;

/**
 * A game tag as a rounded label; a special tag is drawn in the theme color.
 */
public class GameTagView extends TextView implements IGameTagView {
    /**
     * One drawable per view, changed in place by showAs, so a color change never touches other
     * tags.
     */
    private final GradientDrawable background = new GradientDrawable();

    public GameTagView(Context context) {
        this(context, null);
    }

    public GameTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // 10 dp across and 4 dp up and down, rounded to pixels: 30 and 12 at density 3.
        setPadding(Math.round(10 * density), Math.round(4 * density), Math.round(10 * density), Math.round(4 * density));
        background.setCornerRadius(12 * density);
        setBackground(background);
        showAs(R.color.text_second_black);
    }

    /**
     * The text and a 1 dp outline get the same color; no fill color is set.
     */
    private void showAs(int colorRes) {
        int color = getResources().getColor(colorRes);
        setTextColor(color);
        background.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
    }

    @Override
    public void setGameTag(String tag) {
        // Resets to the plain color first, because a recycled view may have been showing a special
        // tag.
        showAs(R.color.text_second_black);
        setText(tag);
    }

    @Override
    public void setSpecialTag(String tag) {
        showAs(R.color.theme_color_primary);
        setText(tag);
    }
}
