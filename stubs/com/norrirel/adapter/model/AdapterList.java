// Stand-in for the maker's list-adapter library (com.norrirel.adapter): the items an adapter shows.
package com.norrirel.adapter.model;

/**
 * The items a {@link com.norrirel.adapter.RecyclerViewAdapter} shows, by position.
 */
public interface AdapterList<T> {
    int getCount();

    T getItem(int position);
}
