/*
 * Runnable deferred until the user logs in. run sends the data and option captured at construction
 * to the static ListReviewItemViewHolder.vote.
 */
package com.ct.rantu.review.list.subpage;

import com.ct.rantu.review.game.model.pojo.ReviewItemData;

/**
 * Sends the vote a row asked for once the user has logged in.
 */
class VoteLoginCallback implements Runnable {
    final ListReviewItemViewHolder holder;
    final ReviewItemData data;
    final int option;

    VoteLoginCallback(ListReviewItemViewHolder holder, ReviewItemData data, int option) {
        this.holder = holder;
        this.data = data;
        this.option = option;
    }

    @Override
    public void run() {
        ListReviewItemViewHolder.vote(data, option);
    }
}
