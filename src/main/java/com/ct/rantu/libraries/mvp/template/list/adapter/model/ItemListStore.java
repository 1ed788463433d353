/*
 * Keeps a list of items and a list of RecyclerView observers. Each single-item write becomes the
 * matching range event, so observing adapters update only the changed rows; whole-list writes send
 * a full change. All reads funnel into getItemCount and getItem, which is why overriding just
 * those two redirects the store.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.model;

import android.support.v7.widget.RecyclerView;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a list with the adapters that show them. Writers change the items, then report the
 * change with one of the notify methods (the add/insert/set/remove methods report their own). A
 * subclass that keeps its rows elsewhere overrides {@link #getItemCount()} and {@link #getItem}.
 * It has a next page until {@link #setHasNextPage} says otherwise.
 */
public class ItemListStore<T> implements ListItemSource<T> {
    private final List<T> list = new ArrayList<>();
    /**
     * Adapters listening for changes; the same observer is registered at most once.
     */
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();
    private boolean hasNextPage = true;

    public void registerObserver(RecyclerView.AdapterDataObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * Every count alias (getCount, size) goes through here, and every lookup alias goes through
     * getItem.
     */
    public int getItemCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    public T getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public T get(int position) {
        return getItem(position);
    }

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public int size() {
        return getItemCount();
    }

    /** The backing list itself; changes made through it are reported by the caller. */
    public List<T> getList() {
        return list;
    }

    public List<T> getAll() {
        return list;
    }

    /** A copy of the items. */
    public List<T> toList() {
        return new ArrayList<>(list);
    }

    public List<T> asList() {
        return toList();
    }

    public boolean hasNext() {
        return hasNextPage;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void add(T item) {
        list.add(item);
        // The item lands at the end, so its position is the new size minus one: adding to 4 items
        // reports position 4.
        notifyItemRangeInserted(list.size() - 1, 1);
    }

    public void addItem(T item) {
        add(item);
    }

    public void addAll(List<? extends T> items) {
        // Null or empty input changes nothing and sends no event.
        if (items == null || items.isEmpty()) {
            return;
        }
        list.addAll(items);
        // The added block starts where the old list ended: adding 2 to 3 items reports an insert
        // at 3 with count 2.
        notifyItemRangeInserted(list.size() - items.size(), items.size());
    }

    public void addItems(List<? extends T> items) {
        addAll(items);
    }

    public void insert(int position, T item) {
        // The position may range from 0 to the current size; outside that, ArrayList throws before
        // any event is sent.
        list.add(position, item);
        notifyItemRangeInserted(position, 1);
    }

    public void insertItem(int position, T item) {
        insert(position, item);
    }

    public void set(int position, T item) {
        // Replaces the item in place and reports a one-row change; the position must already
        // exist.
        list.set(position, item);
        notifyItemRangeChanged(position, 1);
    }

    public void setItem(int position, T item) {
        set(position, item);
    }

    /** Replaces all items. */
    public void setItems(List<? extends T> items) {
        list.clear();
        // A null list leaves the store empty.
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    public T remove(int position) {
        T item = list.remove(position);
        // The event is sent after the removal, so observers see the shortened list.
        notifyItemRangeRemoved(position, 1);
        return item;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Iterating over a copy lets an observer register another during the callback without a
        // ConcurrentModificationException.
        for (RecyclerView.AdapterDataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public void notifyItemRangeChanged(int start, int count) {
        // Range events reach observers in the order they registered.
        for (RecyclerView.AdapterDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeChanged(start, count);
        }
    }

    public void notifyItemRangeInserted(int start, int count) {
        for (RecyclerView.AdapterDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeInserted(start, count);
        }
    }

    public void notifyItemRangeRemoved(int start, int count) {
        for (RecyclerView.AdapterDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeRemoved(start, count);
        }
    }

    /**
     * Reports a range the caller changed through {@link #getList()}, whether its items were
     * replaced or appended; the adapters show the whole list again.
     */
    public void notifyRange(int start, int count) {
        notifyDataSetChanged();
    }
}
