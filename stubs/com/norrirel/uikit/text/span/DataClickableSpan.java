// Stand-in for the maker's UI kit (com.norrirel.uikit): a clickable text span that hands its data
// to a listener.
package com.norrirel.uikit.text.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Drawn in its colour, without underline; a click passes the span's data to the listener.
 */
public class DataClickableSpan<T> extends ClickableSpan {

    public interface OnSpanClickListener<T> {
        void onSpanClick(T data);
    }

    private final OnSpanClickListener<T> listener;
    private final T data;
    private final int color;

    public DataClickableSpan(OnSpanClickListener<T> listener, T data, int color) {
        this.listener = listener;
        this.data = data;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onSpanClick(data);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);
    }
}
