/*
 * Picks the adapter view type for each row of a review list page, judged only by whether the row's
 * item carries a review id.
 */
package com.ct.rantu.review.list.subpage;

import com.norrirel.adapter.model.AdapterList;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.review.list.subpage.data.pojo.ListReviewItem;

/**
 * A review is a row of type 1; an item without a review id heads a section (type 2).
 */
class ReviewListItemTypeResolver implements ItemViewHolderFactory.ViewTypeProvider<ListReviewItem> {
    final ReviewListSubBaseFragment fragment;

    ReviewListItemTypeResolver(ReviewListSubBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType(AdapterList<ListReviewItem> list, int position) {
        // Only reviewId is read, never listType, so a header row that the presenter builds with
        // nothing but listType set falls to type 2.
        return list.getItem(position).reviewId == null ? 2 : 1;
    }
}
