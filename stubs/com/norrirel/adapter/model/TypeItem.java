// Stand-in for the maker's list-adapter library (com.norrirel.adapter): an item of a mixed list.
package com.norrirel.adapter.model;

/**
 * An item of a list whose rows are of several view types.
 */
public interface TypeItem {
}
