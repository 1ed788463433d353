/*
 * Receives the pressed view with the item's source, position and item; the return value tells
 * whether the press was consumed.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;

/**
 * A long press on the item at a position of a list; true when it was handled.
 */
public interface OnItemLongClickListener<T> {
    boolean onItemLongClick(View view, ListItemSource source, int position, T item);
}
