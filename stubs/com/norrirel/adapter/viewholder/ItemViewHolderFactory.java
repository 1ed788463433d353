// Stand-in for the maker's list-adapter library (com.norrirel.adapter): the registry of holder
// types an adapter creates its rows from.
package com.norrirel.adapter.viewholder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrirel.adapter.model.AdapterList;

import java.lang.reflect.Constructor;

/**
 * Maps each view type to a layout, a holder class (with a (View) constructor) and the listener its
 * holders get. A {@link ViewTypeProvider} gives the view type of each position; without one every
 * row is of type 0.
 */
public class ItemViewHolderFactory<T> {

    /** Gives the view type of the item at a position. */
    public interface ViewTypeProvider<T> {
        int getViewType(AdapterList<T> list, int position);
    }

    private static final class Entry {
        final int layoutId;
        final Class<? extends ItemViewHolder> holderClass;
        final Object listener;

        Entry(int layoutId, Class<? extends ItemViewHolder> holderClass, Object listener) {
            this.layoutId = layoutId;
            this.holderClass = holderClass;
            this.listener = listener;
        }
    }

    private final SparseArray<Entry> entries = new SparseArray<>();
    private final ViewTypeProvider<T> viewTypeProvider;

    public ItemViewHolderFactory() {
        this(null);
    }

    public ItemViewHolderFactory(ViewTypeProvider<T> viewTypeProvider) {
        this.viewTypeProvider = viewTypeProvider;
    }

    public void register(int viewType, int layoutId, Class<? extends ItemViewHolder> holderClass) {
        register(viewType, layoutId, holderClass, null);
    }

    public void register(int viewType, int layoutId, Class<? extends ItemViewHolder> holderClass, Object listener) {
        entries.put(viewType, new Entry(layoutId, holderClass, listener));
    }

    public void add(int viewType, int layoutId, Class<? extends ItemViewHolder> holderClass) {
        register(viewType, layoutId, holderClass, null);
    }

    public void add(int viewType, int layoutId, Class<? extends ItemViewHolder> holderClass, Object listener) {
        register(viewType, layoutId, holderClass, listener);
    }

    public int getViewType(AdapterList<T> list, int position) {
        return viewTypeProvider == null ? 0 : viewTypeProvider.getViewType(list, position);
    }

    /** Inflates the layout of the view type and creates its holder, which then creates its views. */
    public ItemViewHolder create(ViewGroup parent, int viewType) {
        Entry entry = entries.get(viewType);
        if (entry == null) {
            throw new IllegalStateException("no holder registered for view type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(entry.layoutId, parent, false);
        ItemViewHolder holder;
        try {
            Constructor<? extends ItemViewHolder> constructor = entry.holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            holder = constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + entry.holderClass.getName(), e);
        }
        holder.setListener(entry.listener);
        holder.onCreateView(view);
        return holder;
    }
}
