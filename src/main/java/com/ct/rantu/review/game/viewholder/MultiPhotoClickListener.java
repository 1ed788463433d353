/*
 * Handles a click on one image inside a multi-image row. It records the tapped ImageView's window
 * position and measured size, plus the chosen image's thumbnail URL, in an AnimInfo. It then
 * passes that AnimInfo, with both the image index and the row position, to the holder's listener.
 */
package com.ct.rantu.review.game.viewholder;

import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.review.game.model.pojo.GameImageData;
import com.ct.rantu.review.game.model.pojo.GameImageListData;

class MultiPhotoClickListener implements View.OnClickListener {
    final MultiPhotoViewHolder holder;
    final ImageView imageView;
    final ListItemSource itemList;
    final int position;
    final int index;

    MultiPhotoClickListener(MultiPhotoViewHolder holder, ImageView imageView, ListItemSource itemList, int position, int index) {
        this.holder = holder;
        this.imageView = imageView;
        this.itemList = itemList;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        int[] location = new int[2];
        imageView.getLocationInWindow(location);
        Point point = new Point(location[0], location[1]);
        AnimInfo info = new AnimInfo();
        info.location = point;
        // position picks the row in itemList, which must be a GameImageListData or the cast throws
        // ClassCastException; index picks the image within that row's images.
        info.imageUrl = ((GameImageListData)itemList.get(position)).images.get(index).thumbnailUrl;
        info.width = imageView.getMeasuredWidth();
        info.height = imageView.getMeasuredHeight();
        holder.listener.animateItem(index, position, itemList, info);
    }
}
