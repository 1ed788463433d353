/*
 * Holds list items in a lock-guarded list and tells the bound adapter after whole-list changes.
 * Reads and bulk writes take the lock, and the adapter is told only after the lock is released.
 */
package com.ct.rantu.libraries.mvp.base.list;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.IListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a list, the model a {@link RecyclerViewAdapter} is built on. Writers of
 * {@link #items} hold {@link #lock}; with the adapter's autoNotify on, changes made here are
 * reported to it.
 */
public class ItemSource<T> implements IListModel<T> {
    public final List<T> items = new ArrayList<>();
    public final Object lock = new Object();
    public RecyclerViewAdapter<T> adapter;

    @Override
    public void bindAdapter(RecyclerViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        synchronized (lock) {
            return items.size();
        }
    }

    @Override
    public T getItem(int position) {
        synchronized (lock) {
            // A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
            return items.get(position);
        }
    }

    public void setAll(List<? extends T> list) {
        synchronized (lock) {
            items.clear();
            // A null list just empties the model.
            if (list != null) {
                items.addAll(list);
            }
        }
        notifyChanged();
    }

    public void clear() {
        synchronized (lock) {
            items.clear();
        }
        notifyChanged();
    }

    private void notifyChanged() {
        // Nothing is sent before an adapter is bound, or while its autoNotify is off.
        if (adapter != null && adapter.autoNotify) {
            adapter.notifyDataSetChanged();
        }
    }
}
