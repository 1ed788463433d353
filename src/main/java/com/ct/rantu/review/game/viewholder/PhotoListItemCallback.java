/*
 * Bridges animation requests from the photo cells of a PhotoListViewHolder to the outer callback
 * in holder.photoItemCallback. The field is read on each call, so it can be set after the factory
 * is built, and requests are dropped while it is null.
 */
package com.ct.rantu.review.game.viewholder;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.GameImageData;

class PhotoListItemCallback implements ReviewContracts.ItemAnimListener<GameImageData> {
    final PhotoListViewHolder holder;
    PhotoListItemCallback(PhotoListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void animateItem(int index, int position, ListItemSource<GameImageData> items, AnimInfo info) {
        if (holder.photoItemCallback != null) {
            holder.photoItemCallback.animateItem(index, position, items, info);
        }
    }
}
