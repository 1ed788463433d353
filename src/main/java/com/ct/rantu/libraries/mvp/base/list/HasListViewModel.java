/*
 * Receives a presenter's list model to bind to its list.
 */
package com.ct.rantu.libraries.mvp.base.list;

/**
 * A view that shows a list model its presenter hands over.
 */
public interface HasListViewModel<T> {
    void bindModelToListView(ListAdapterModel<T> model);
}
