/*
 * Gives the inner photo adapter its view type by asking the GameImageData at the given position
 * for getItemType(); the stored holder is not read.
 */
package com.ct.rantu.review.game.viewholder;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.review.game.model.pojo.GameImageData;

class PhotoViewTypeProvider implements ItemViewHolderFactory.ViewTypeProvider<GameImageData> {
    final PhotoListViewHolder holder;

    PhotoViewTypeProvider(PhotoListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public int getViewType(ListItemSource<GameImageData> itemList, int position) {
        return itemList.get(position).getItemType();
    }
}
