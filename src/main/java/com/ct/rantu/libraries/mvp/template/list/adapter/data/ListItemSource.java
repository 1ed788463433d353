/*
 * Positional read access, with two names each for item lookup and count.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.data;

/**
 * The items a list shows, by position.
 */
public interface ListItemSource<T> {
    T getItem(int position);

    T get(int position);

    int size();

    int getCount();
}
