/*
 * Click listener bound to one tag. It reads the adapter's onItemClickListener at click time, so a
 * listener set after binding still gets the view and the tag.
 */
package com.ct.rantu.review.publish.view;

import android.view.View;

import com.ct.rantu.review.publish.model.pojo.GameTagWithStatus;

/**
 * Passes a tap on a tag to the adapter's OnItemClickListener, when one is set.
 */
class ItemClickListener implements View.OnClickListener {
    final GameTagInReviewAdapter owner;
    final GameTagWithStatus tag;

    ItemClickListener(GameTagInReviewAdapter owner, GameTagWithStatus tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        if (owner.onItemClickListener != null) {
            owner.onItemClickListener.onClick(v, tag);
        }
    }
}
