/*
 * Handles a menu choice on a reply: id 1 opens the holder's delete dialog for the reply, id 2
 * shows a fixed toast, and any other id does nothing.
 */
package com.ct.rantu.review.widget;

import com.norrirel.uikit.widget.toast.AppToast;
import com.ct.rantu.libraries.uikit.dialog.ListMenuDialog;
import com.ct.rantu.review.detail.model.bo.Reply;

class ReportDialogCallback implements ListMenuDialog.OnMenuItemClickListener {
    final ReplyItemViewHolder holder;
    final Reply reply;

    ReportDialogCallback(ReplyItemViewHolder holder, Reply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void onMenuItemClick(ListMenuDialog dialog, ListMenuDialog.MenuItem event) {
        // These ids match ACTION_DELETE and ACTION_REPORT in ReviewMenuListener but are written as
        // literals.
        switch (event.id) {
            case 1:
                holder.showDeleteDialog(reply);
                break;
            case 2:
                AppToast.makeText(holder.getContext(), "举报成功", 1).show();
                break;
        }
    }
}
