/*
 * Maps each list position to a RecyclerView view type for the review detail adapter's holder
 * factory.
 */
package com.ct.rantu.review.detail;

import com.ct.rantu.libraries.mvp.template.list.adapter.item.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;

class ItemTypeResolver implements ItemViewHolderFactory.ViewTypeProvider<ListItem> {
    final ReviewDetailFragment fragment;

    ItemTypeResolver(ReviewDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType(ListItemSource<ListItem> additionReviewListItemSource, int position) {
        // The item's own type is the view type, so it must be one of the keys that setupAdapter
        // registers (1, 2 or 3).
        return additionReviewListItemSource.getItem(position).getItemType();
    }
}
