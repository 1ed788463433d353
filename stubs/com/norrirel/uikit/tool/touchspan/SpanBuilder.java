// Stand-in for the maker's UI kit (com.norrirel.uikit): styles parts of a given text.
package com.norrirel.uikit.tool.touchspan;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * The text with spans added: sizeFirst sets the size (pixels, from setTextSize) of the first
 * occurrence of a part, colorAll the colour (ARGB, from setColor) of every occurrence. span and
 * text are the same styled text.
 */
public class SpanBuilder {
    public final SpannableString span;
    public final SpannableString text;
    private int textSize;
    private int color;

    public SpanBuilder(Context context, String text) {
        this.span = new SpannableString(text);
        this.text = span;
    }

    public SpanBuilder setTextSize(int px) {
        textSize = px;
        return this;
    }

    public SpanBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public SpanBuilder sizeFirst(String part) {
        int start = span.toString().indexOf(part);
        if (start >= 0 && !part.isEmpty()) {
            span.setSpan(new AbsoluteSizeSpan(textSize), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanBuilder colorAll(String part) {
        if (part.isEmpty()) {
            return this;
        }
        String whole = span.toString();
        for (int start = whole.indexOf(part); start >= 0; start = whole.indexOf(part, start + part.length())) {
            span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
