/*
 * Builds in code a cell with a vertical caption over a left-to-right gradient and a thin dark
 * strip at its start edge. The hide methods remove either shade, and setShadowOffset slides the
 * strip.
 */
package com.ct.rantu.libraries.uikit.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ct.rantu.R;

/**
 * The "more" cell at the end of a horizontal list, which the user pulls past the end to open the
 * full list: a vertical caption over a shaded background, with a shadow strip at its left edge.
 */
public class RtHorizontalOverScrollLoadMore extends FrameLayout {
    private final View imageShadow;

    public RtHorizontalOverScrollLoadMore(Context context) {
        super(context);
        // 12dp around the caption, for example 36px at density 3.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.TRANSPARENT, 0x11000000}));
        TextView caption = new TextView(context);
        // One em wide makes the caption wrap to about one character per line, so it reads top to
        // bottom.
        caption.setEms(1);
        caption.setGravity(Gravity.CENTER);
        caption.setPadding(padding, padding, padding, padding);
        caption.setText(R.string.uiown_more);
        caption.setTextColor(getResources().getColor(R.color.text_subtitle));
        addView(caption, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        imageShadow = new View(context);
        imageShadow.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0x22000000, Color.TRANSPARENT}));
        // The strip is 4dp wide, full height and at the start edge, fading from dark to
        // transparent toward the caption.
        addView(imageShadow, new LayoutParams(Math.round(4 * getResources().getDisplayMetrics().density),
                LayoutParams.MATCH_PARENT, Gravity.START));
    }

    public void hideImageShadow() {
        imageShadow.setVisibility(GONE);
    }

    public void hideBgShadow() {
        setBackground(null);
    }

    /** Moves the shadow strip right by the offset in pixels. */
    public void setShadowOffset(int offset) {
        // Translation moves only the drawing, not the layout, so the cell keeps its size; negative
        // values move the strip left.
        imageShadow.setTranslationX(offset);
    }
}
