package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemData;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;

/**
 * Makes the row holders of a list: each view type is registered with its layout, its holder class
 * (with a constructor taking the row view) and the listener its rows are bound with. The view type
 * of a position comes from the provider, else from the item when it tells its own type, else 0.
 */
public class ItemViewHolderFactory<T> {
    private final SparseArray<Entry> entries = new SparseArray<>();
    private final ViewTypeProvider<T> viewTypeProvider;

    public interface ViewTypeProvider<T> {
        int getViewType(ListItemSource<T> source, int position);
    }

    private static final class Entry {
        final int layoutRes;
        final Class<? extends ItemViewHolder> holderClass;
        final Object listener;

        Entry(int layoutRes, Class<? extends ItemViewHolder> holderClass, Object listener) {
            this.layoutRes = layoutRes;
            this.holderClass = holderClass;
            this.listener = listener;
        }
    }

    public ItemViewHolderFactory() {
        this(null);
    }

    public ItemViewHolderFactory(ViewTypeProvider<T> viewTypeProvider) {
        this.viewTypeProvider = viewTypeProvider;
    }

    public void register(int viewType, int layoutRes, Class<? extends ItemViewHolder> holderClass) {
        register(viewType, layoutRes, holderClass, null);
    }

    public void register(int viewType, int layoutRes, Class<? extends ItemViewHolder> holderClass, Object listener) {
        entries.put(viewType, new Entry(layoutRes, holderClass, listener));
    }

    public int getViewType(ListItemSource<T> source, int position) {
        if (viewTypeProvider != null) {
            return viewTypeProvider.getViewType(source, position);
        }
        Object item = source.getItem(position);
        return item instanceof ListItemData ? ((ListItemData) item).getItemType() : 0;
    }

    public ItemViewHolder<T> create(ViewGroup parent, int viewType) {
        Entry entry = entries.get(viewType);
        if (entry == null) {
            throw new IllegalStateException("No holder registered for view type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(entry.layoutRes, parent, false);
        try {
            @SuppressWarnings("unchecked")
            ItemViewHolder<T> holder = entry.holderClass.getConstructor(View.class).newInstance(view);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + entry.holderClass.getName(), e);
        }
    }

    public Object getListener(int viewType) {
        Entry entry = entries.get(viewType);
        return entry == null ? null : entry.listener;
    }
}
