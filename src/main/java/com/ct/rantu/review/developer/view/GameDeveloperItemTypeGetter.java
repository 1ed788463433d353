/*
 * Tells the list adapter which holder to build for each position, judged only by the item's class.
 */
package com.ct.rantu.review.developer.view;

import com.norrirel.adapter.model.AdapterList;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.review.developer.model.DeveloperInfo;

/**
 * View type 1 for the banner row, 0 for a game row.
 */
class GameDeveloperItemTypeGetter implements ItemViewHolderFactory.ViewTypeProvider<TypeItem> {
    final GameDeveloperFragment fragment;

    GameDeveloperItemTypeGetter(GameDeveloperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType(AdapterList<TypeItem> list, int position) {
        // Any item that is not a DeveloperInfo, null included, gets type 0 and is drawn as a game
        // row.
        return list.getItem(position) instanceof DeveloperInfo ? 1 : 0;
    }
}
