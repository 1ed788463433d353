/*
 * Handles a click on a single photo cell. It records the cell view's window position, measured
 * size and the item's thumbnail URL in an AnimInfo and hands it to the holder's listener.
 */
package com.ct.rantu.review.game.viewholder;

import android.graphics.Point;
import android.view.View;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.review.game.model.pojo.GameImageData;

class PhotoItemClickListener implements View.OnClickListener {
    final PhotoItemViewHolder holder;
    final ListItemSource itemList;
    final int position;

    PhotoItemClickListener(PhotoItemViewHolder holder, ListItemSource itemList, int position) {
        this.holder = holder;
        this.itemList = itemList;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int[] location = new int[2];
        holder.itemView.getLocationInWindow(location);
        Point point = new Point(location[0], location[1]);
        AnimInfo info = new AnimInfo();
        info.location = point;
        // The entry at position must be a GameImageData, or the cast throws ClassCastException.
        info.imageUrl = ((GameImageData)itemList.get(position)).thumbnailUrl;
        info.width = holder.itemView.getMeasuredWidth();
        info.height = holder.itemView.getMeasuredHeight();
        // A single photo cell has no inner index, so position is passed as both index and
        // position.
        holder.listener.animateItem(position, position, itemList, info);
    }
}
