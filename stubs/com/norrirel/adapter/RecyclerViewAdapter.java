// Stand-in for the maker's list-adapter library (com.norrirel.adapter): the RecyclerView adapter
// that shows a list model through registered holder types, with footer views after the items.
package com.norrirel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items of an {@link IListModel}, each by the holder its view type is registered with,
 * then the footer views. The model is told of this adapter when it is created so it can report
 * changes; with autoNotify off it leaves the notifying to its caller.
 */
public class RecyclerViewAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE / 2;

    public boolean autoNotify = true;
    protected final Context context;
    protected final IListModel<T> model;
    protected final ItemViewHolderFactory<T> factory;
    private final List<View> footerViews = new ArrayList<>();

    public RecyclerViewAdapter(Context context, IListModel<T> model, ItemViewHolderFactory<T> factory) {
        this.context = context;
        this.model = model;
        this.factory = factory;
        model.bindAdapter(this);
    }

    public IListModel<T> getModel() {
        return model;
    }

    public int getFooterViewCount() {
        return footerViews.size();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyItemInserted(model.getCount() + footerViews.size() - 1);
    }

    public void removeAllFooterViews() {
        int count = footerViews.size();
        footerViews.clear();
        notifyItemRangeRemoved(model.getCount(), count);
    }

    /** The number of footer rows shown after the items. */
    protected int shownFooterCount() {
        return footerViews.size();
    }

    @Override
    public int getItemCount() {
        return model.getCount() + shownFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        int count = model.getCount();
        return position < count ? factory.getViewType(model, position) : FOOTER_TYPE_BASE + position - count;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= FOOTER_TYPE_BASE && viewType < FOOTER_TYPE_BASE + footerViews.size()) {
            // A footer view is shown in a holder of its own, inside a frame so it can move between rows.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ItemViewHolder<Object>(frame);
        }
        return factory.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int count = model.getCount();
        if (position < count) {
            holder.onBindItem(model, position, model.getItem(position));
            return;
        }
        FrameLayout frame = (FrameLayout) holder.itemView;
        View footer = footerViews.get(position - count);
        if (footer.getParent() != frame) {
            if (footer.getParent() != null) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            frame.removeAllViews();
            frame.addView(footer);
        }
    }

    @Override
    public void onViewAttachedToWindow(ItemViewHolder holder) {
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        holder.onDetachedFromWindow();
    }
}
