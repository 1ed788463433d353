/*
 * Handles a tap on a reply: it opens the reply window for that reply and, when the author is
 * known, puts their nickname in the hint and restores any draft saved for them.
 */
package com.ct.rantu.review.detail;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.widget.ReplyItemViewHolder;

class ReplyItemHolder extends ReplyItemViewHolder.ReplyActionListener {
    final ReviewDetailFragment fragment;

    ReplyItemHolder(ReviewDetailFragment reviewDetailFragment, ReviewDetailContract.ReplyCallbacks replyCallbacks) {
        super(replyCallbacks);
        this.fragment = reviewDetailFragment;
    }

    @Override
    public void onItemClick(View view, ListItemSource listItemSource, int i, Reply reply) {
        this.fragment.getReplyWindow().show();
        // This listener is set again on every tap, so a submit goes to the most recently tapped
        // reply.
        this.fragment.getReplyWindow().setOnReplyWindowListener(new ReplyWindowCallback(this, reply));
        if (!(reply == null || reply.user == null || reply.user.getSummary() == null)) {
            this.fragment.getReplyWindow().setHint("回复 " + reply.user.getSummary().getNickname());
            // Reads the draft that deleteReplyById cached under this uid; if there is none, the
            // window content is set to null.
            this.fragment.presenter.deleteReviewById(reply.user.getSummary().getUid());
        }
    }
}
