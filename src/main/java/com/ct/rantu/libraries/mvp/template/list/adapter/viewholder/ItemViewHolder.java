package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemWrapper;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;

/**
 * The holder of one list row. Its views are looked up in {@link #initView(View)}, which runs when
 * it is created; a list binds it with the item at a position, then with the listener registered
 * for its view type. Each bind step hands on to the next narrower one, so a subclass overrides the
 * step it needs and calls super.
 */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    private T item;
    private Object listener;

    public ItemViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    public void initView(View view) {
    }

    public void onBindListItemData(ListItemSource<T> source, int position) {
        onBindItemData(unwrap(source.getItem(position)));
    }

    /** A list of typed items hands its holders the data each item wraps. */
    @SuppressWarnings("unchecked")
    T unwrap(Object item) {
        return (T) (item instanceof ItemWrapper ? ((ItemWrapper) item).getData() : item);
    }

    public void onBindItemData(T data) {
        item = data;
    }

    public void onBindListItemEvent(ListItemSource<T> source, int position, Object listener) {
        onBindItemEvent(unwrap(source.getItem(position)), listener);
    }

    public void onBindItemEvent(T data, Object listener) {
        bindItemEvent(data, listener);
    }

    public void bindItemEvent(T data, Object listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) itemView.findViewById(id);
    }

    public <V extends View> V findView(int id) {
        return findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public View getItemView() {
        return itemView;
    }

    public T getItem() {
        return item;
    }

    protected void setItem(T item) {
        this.item = item;
    }

    public Object getListener() {
        return listener;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public Object getCallback() {
        return listener;
    }
}
