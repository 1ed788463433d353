package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;

/**
 * The older holder of one list row, with its own names for the bind steps: views in
 * {@link #initView(View)} or {@link #bindViews(View)}, data in {@link #bind(ListItemSource, int)},
 * {@link #bind(Object)} or {@link #bindData(Object)}, the listener in
 * {@link #bindListeners(ListItemSource, int, Object)}, {@link #bindListeners(Object, Object)} or
 * {@link #bindWithCallback(Object, Object)}.
 */
public abstract class BaseViewHolder<T> extends ItemViewHolder<T> {
    protected View rootView;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {
        rootView = view;
        bindViews(view);
    }

    public void bindViews(View view) {
    }

    @Override
    public void onBindListItemData(ListItemSource<T> source, int position) {
        bind(source, position);
    }

    public void bind(ListItemSource<T> source, int position) {
        bind(unwrap(source.getItem(position)));
    }

    @SuppressWarnings("unchecked")
    public void bind(Object data) {
        setItem((T) data);
        bindData(data);
    }

    @SuppressWarnings("unchecked")
    public void bindData(Object data) {
        setItem((T) data);
    }

    /** The item's parts that all row kinds show; the item is kept for {@link #getItem()}. */
    public void bindCommon(T data) {
        setItem(data);
    }

    /** Called by a row once it has shown its item. */
    public void afterRender(T data) {
    }

    @Override
    public void onBindListItemEvent(ListItemSource<T> source, int position, Object listener) {
        bindListeners(source, position, listener);
    }

    public void bindListeners(ListItemSource<T> source, int position, Object listener) {
        bindListeners(unwrap(source.getItem(position)), listener);
    }

    public void bindListeners(T data, Object listener) {
        bindWithCallback(data, listener);
    }

    public void bindWithCallback(T data, Object callback) {
        setListener(callback);
    }
}
