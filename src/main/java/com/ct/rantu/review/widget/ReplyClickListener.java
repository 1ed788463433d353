/*
 * Routes a click straight to the holder's updateReply with the reply captured at construction,
 * without the ownership check that ReplyItemClickListener makes.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.ct.rantu.review.detail.model.bo.Reply;

class ReplyClickListener implements View.OnClickListener {
    final ReplyItemViewHolder holder;
    final Reply reply;

    ReplyClickListener(ReplyItemViewHolder holder, Reply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        holder.updateReply(reply);
    }
}
