/*
 * Routes a click on a reply item: unless the reply exists, has a user with a summary and that
 * user's uid equals the current login uid, the click goes to the list's item listener; otherwise
 * the holder updates the reply.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener.OnItemClickListener;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.detail.model.bo.Reply;

class ReplyItemClickListener implements View.OnClickListener {
    final ReplyItemViewHolder holder;
    final Reply reply;
    final Object data;
    final ListItemSource adapter;
    final int position;

    ReplyItemClickListener(ReplyItemViewHolder holder, Reply reply, Object data, ListItemSource adapter, int position) {
        this.holder = holder;
        this.reply = reply;
        this.data = data;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Short-circuit order keeps reply.user from being read when reply is null; data must
        // implement OnItemClickListener.
        if (reply == null
                || reply.user == null
                || reply.user.getSummary() == null
                || reply.user.getUid() != ServiceLocator.getInstance().getUserNavigator().getLoginUid()) {
            ((OnItemClickListener) data).onItemClick(v, adapter, position, reply);
        } else {
            holder.updateReply(reply);
        }
    }
}
