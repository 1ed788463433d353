// Stand-in for the maker's list-adapter library (com.norrirel.adapter): the adapter whose footer
// (the load-more row) shows only while more pages may follow.
package com.norrirel.adapter.loadmore;

import android.content.Context;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;

/**
 * A {@link RecyclerViewAdapter} whose footer views are shown only while {@link #hasMore} is set.
 */
public class LoadMoreAdapter<T> extends RecyclerViewAdapter<T> {
    public boolean hasMore = true;

    public LoadMoreAdapter(Context context, IListModel<T> model, ItemViewHolderFactory<T> factory) {
        super(context, model, factory);
    }

    @Override
    protected int shownFooterCount() {
        return hasMore ? super.shownFooterCount() : 0;
    }
}
