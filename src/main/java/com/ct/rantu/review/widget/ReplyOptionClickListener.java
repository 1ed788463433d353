/*
 * Forwards a click to the holder's action listener as onReplyAction with the captured reply; when
 * no action listener is set, the click is ignored.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.ct.rantu.review.detail.model.bo.Reply;

class ReplyOptionClickListener implements View.OnClickListener {
    final ReplyItemViewHolder holder;
    final Reply reply;

    ReplyOptionClickListener(ReplyItemViewHolder holder, Reply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        if (holder.actionListener != null) {
            holder.actionListener.onReplyAction(reply);
        }
    }
}
