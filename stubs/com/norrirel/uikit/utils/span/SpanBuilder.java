// Stand-in for the maker's UI kit (com.norrirel.uikit): builds a text of coloured and clickable
// parts.
package com.norrirel.uikit.utils.span;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.norrirel.uikit.text.span.DataClickableSpan;

/**
 * Appended text takes the colour (a colour resource) set last; a clickable part hands the first
 * element of its data to the listener.
 */
public class SpanBuilder {
    private final Context context;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int color;
    private boolean hasColor;

    public SpanBuilder(Context context) {
        this.context = context;
    }

    public SpanBuilder setColor(int colorRes) {
        color = context.getResources().getColor(colorRes, context.getTheme());
        hasColor = true;
        return this;
    }

    public SpanBuilder append(String part) {
        int start = text.length();
        text.append(part == null ? "" : part);
        if (hasColor) {
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SpanBuilder appendClickable(String part, int colorRes, DataClickableSpan.OnSpanClickListener listener, Object[] data) {
        int start = text.length();
        text.append(part == null ? "" : part);
        Object value = data == null || data.length == 0 ? null : data[0];
        text.setSpan(new DataClickableSpan(listener, value, context.getResources().getColor(colorRes, context.getTheme())),
                start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public Spannable build() {
        return text;
    }
}
