/*
 * Lets clickable spans in a reply's text react to touches: on press or release it maps the touch
 * to a character offset and, if a DataClickableSpan covers it, consumes the event and clicks the
 * span on release.
 */
package com.ct.rantu.review.widget;

import android.text.Layout;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.norrirel.uikit.text.span.DataClickableSpan;

class SpanTouchListener implements View.OnTouchListener {
    final ReplyItemViewHolder holder;

    SpanTouchListener(ReplyItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CharSequence text = ((TextView) v).getText();
        Spannable stext = Spannable.Factory.getInstance().newSpannable(text);
        TextView widget = (TextView) v;
        int action = event.getAction();

        // Other actions, such as moves and cancels, are passed on unconsumed.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removing padding and adding scroll puts the point in layout coordinates: a touch at
            // x 130 with 30 padding and no scroll gives x 100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Consume touches on a clickable span; fire its click on release
            DataClickableSpan[] link = stext.getSpans(off, off, DataClickableSpan.class);
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                }
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
}
