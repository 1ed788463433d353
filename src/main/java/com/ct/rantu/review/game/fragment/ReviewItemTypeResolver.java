/*
 * Picks the view type for each photo adapter row from the item's own item type. Only type 9 is
 * registered in that adapter's factory.
 */
package com.ct.rantu.review.game.fragment;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.review.game.model.pojo.GameImageListData;

class ReviewItemTypeResolver implements ItemViewHolderFactory.ViewTypeProvider<GameImageListData> {

    final GameDetailFragment fragment;

    ReviewItemTypeResolver(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType(ListItemSource<GameImageListData> source, int position) {
        return source.getItem(position).getItemType();
    }
}
