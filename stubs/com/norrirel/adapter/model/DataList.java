// Stand-in for the maker's list-adapter library (com.norrirel.adapter): the older name of the list
// an item holder is bound from.
package com.norrirel.adapter.model;

/**
 * The older holders' name for {@link AdapterList}.
 */
public interface DataList<T> extends AdapterList<T> {
}
