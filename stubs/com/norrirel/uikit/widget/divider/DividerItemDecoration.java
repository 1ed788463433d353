// Stand-in for the maker's UI kit (com.norrirel.uikit): the older package of the RecyclerView
// divider, the same decoration as widget.recyclerview.divider.DividerItemDecoration.
package com.norrirel.uikit.widget.divider;

public class DividerItemDecoration extends com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration {
    public DividerItemDecoration(int size, boolean withFirst, boolean withLast) {
        super(size, withFirst, withLast);
    }
}
