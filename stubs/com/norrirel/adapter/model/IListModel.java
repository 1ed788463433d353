// Stand-in for the maker's list-adapter library (com.norrirel.adapter): the list model an adapter
// is built on.
package com.norrirel.adapter.model;

import com.norrirel.adapter.RecyclerViewAdapter;

/**
 * The model a {@link RecyclerViewAdapter} is built on. The adapter hands itself over when it is
 * created, so the model can tell it of changes.
 */
public interface IListModel<T> extends DataList<T> {
    void bindAdapter(RecyclerViewAdapter<T> adapter);
}
