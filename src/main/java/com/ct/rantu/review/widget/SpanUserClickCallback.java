/*
 * Unboxes the uid from a clicked span and hands it to the holder's setReviewId; a null uid would
 * throw on unboxing.
 */
package com.ct.rantu.review.widget;

import com.norrirel.uikit.text.span.DataClickableSpan;

class SpanUserClickCallback implements DataClickableSpan.OnSpanClickListener<Long> {
    final ReplyItemViewHolder holder;

    SpanUserClickCallback(ReplyItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSpanClick(Long uid) {
        holder.setReviewId(uid.longValue());
    }
}
