/*
 * Links one reply-window session to the tapped reply: submitting posts a reply to that reply's
 * author, and cancelling keeps the typed text as a draft keyed by the author's uid.
 */
package com.ct.rantu.review.detail;

import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.widget.ReplyInputView;

class ReplyWindowCallback implements ReplyInputView.ReplyWindowListener {
    final ReplyItemHolder holder;
    final Reply reply;

    ReplyWindowCallback(ReplyItemHolder replyItemHolder, Reply reply) {
        this.holder = replyItemHolder;
        this.reply = reply;
    }

    @Override
    public void onSubmit(String content) {
        this.holder.fragment.presenter.onReplyToUser(content, this.reply.sequence, this.reply.reviewId, this.reply.user);
    }

    @Override
    public void onCancel(String content) {
        // Without an author summary there is no uid to key the draft by, so the text is not kept.
        if (!(this.reply == null || this.reply.user == null || this.reply.user.getSummary() == null)) {
            this.holder.fragment.presenter.deleteReplyById(this.reply.user.getSummary().getUid(), content);
        }
    }
}
