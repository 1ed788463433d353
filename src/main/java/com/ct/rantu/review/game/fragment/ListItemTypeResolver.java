/*
 * Picks the view type for each review list row by asking the item at that position for its own
 * item type. The factory then builds the holder registered under that number.
 */
package com.ct.rantu.review.game.fragment;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemData;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;

class ListItemTypeResolver implements ItemViewHolderFactory.ViewTypeProvider<ListItemData> {

    final GameDetailFragment fragment;

    ListItemTypeResolver(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType(ListItemSource<ListItemData> source, int position) {
        return source.getItem(position).getItemType();
    }
}
