/*
 * Adapter that lays out three bands in one position range: headers, then source items, then
 * footers. Positions map into the bands by subtraction. Headers and footers get reserved negative
 * view types that map back to their stored holders. Item holders come from the factory and are
 * bound with the data and the listener registered for their type.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ItemListStore;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.SimpleItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the header holders, then the items of a source, each by the holder its view type is
 * registered with, then the footer holders. Changes a store reports are passed on with the
 * positions moved past the headers.
 */
public class RecyclerListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types run upward from Integer.MIN_VALUE and footer types from half that. Item types
     * from the factory must stay out of both ranges, or onCreateViewHolder returns a header or
     * footer holder instead.
     */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;
    private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE / 2;

    private final ListItemSource<T> source;
    private final ItemViewHolderFactory<T> factory;
    private final List<RecyclerView.ViewHolder> headers = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> footers = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public RecyclerListAdapter(Context context, ListItemSource<? extends T> source, ItemViewHolderFactory<T> factory) {
        this.source = (ListItemSource<T>) source;
        this.factory = factory;
        // Only a store reports its own changes; for any other source, notify calls must be made on
        // the adapter itself.
        if (source instanceof ItemListStore) {
            ((ItemListStore<?>) source).registerObserver(new StoreObserver());
        }
    }

    public void setStableIds(boolean stableIds) {
        setHasStableIds(stableIds);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void addHeader(RecyclerView.ViewHolder holder) {
        // Header and footer holders are single instances reused as their own view, so they are
        // kept out of the recycle pool.
        holder.setIsRecyclable(false);
        headers.add(holder);
        notifyItemInserted(headers.size() - 1);
    }

    public void addFooter(RecyclerView.ViewHolder holder) {
        if (!footers.contains(holder)) {
            holder.setIsRecyclable(false);
            footers.add(holder);
            // The new footer is the last row: with 2 headers, 5 items and now 1 footer, it is
            // inserted at 2 + 5 + 1 - 1 = 7.
            notifyItemInserted(headers.size() + source.getCount() + footers.size() - 1);
        }
    }

    public void addFooter(View view) {
        addFooter(new SimpleItemViewHolder(view));
    }

    public void removeFooter(RecyclerView.ViewHolder holder) {
        int index = footers.indexOf(holder);
        if (index >= 0) {
            footers.remove(index);
            notifyItemRemoved(headers.size() + source.getCount() + index);
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + source.getCount() + footers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE_BASE + position;
        }
        int index = position - headers.size();
        if (index < source.getCount()) {
            return factory.getViewType(source, index);
        }
        // Past the items, the offset gives the footer index: with 2 headers and 5 items, position
        // 8 has index 6 and type FOOTER_TYPE_BASE + 1.
        return FOOTER_TYPE_BASE + index - source.getCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + headers.size()) {
            return headers.get(viewType - HEADER_TYPE_BASE);
        }
        if (viewType >= FOOTER_TYPE_BASE && viewType < FOOTER_TYPE_BASE + footers.size()) {
            return footers.get(viewType - FOOTER_TYPE_BASE);
        }
        // Any other type is an item type and gets a newly created holder.
        return factory.create(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = position - headers.size();
        // Headers, footers and holders that are not ItemViewHolders are left unbound.
        if (index < 0 || index >= source.getCount() || !(holder instanceof ItemViewHolder)) {
            return;
        }
        ItemViewHolder<T> itemHolder = (ItemViewHolder<T>) holder;
        // The listener is looked up by the holder's own view type, so every row of one type shares
        // the same listener.
        Object listener = factory.getListener(holder.getItemViewType());
        // A holder that keeps its listener while binding its data finds it already there.
        itemHolder.setListener(listener);
        itemHolder.onBindListItemData(source, index);
        itemHolder.onBindListItemEvent(source, index, listener);
    }

    private final class StoreObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Store positions count items only, so each range is shifted down by the number of
            // headers in front of them.
            notifyItemRangeChanged(headers.size() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(headers.size() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(headers.size() + positionStart, itemCount);
        }
    }
}
