/*
 * Long-press counterpart of ReplyItemButtonClickListener: another user's or an incomplete reply
 * goes to the list's long-click listener, the logged-in user's own reply to the holder's
 * updateReply.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener.OnItemLongClickListener;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.detail.model.bo.Reply;

class ReplyItemButtonLongClickListener implements View.OnLongClickListener {
    final ReplyItemViewHolder holder;
    final Reply reply;
    final Object data;
    final ListItemSource adapter;
    final int position;

    ReplyItemButtonLongClickListener(ReplyItemViewHolder holder, Reply reply, Object data, ListItemSource adapter, int position) {
        this.holder = holder;
        this.reply = reply;
        this.data = data;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (reply == null
                || reply.user == null
                || reply.user.getSummary() == null
                || reply.user.getUid() != ServiceLocator.getInstance().getUserNavigator().getLoginUid()) {
            // The cast needs data to implement OnItemLongClickListener; its return value decides
            // whether the long press is consumed.
            return ((OnItemLongClickListener) data).onItemLongClick(v, adapter, position, reply);
        } else {
            holder.updateReply(reply);
        }

        // The own-reply branch falls through here, so the long press is reported as not consumed
        // after updateReply runs.
        return false;
    }
}
