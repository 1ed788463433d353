/*
 * Receives the tapped view together with the item's source, its position and the item itself,
 * typed by T.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;

/**
 * A tap on the item at a position of a list.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, ListItemSource source, int position, T item);
}
