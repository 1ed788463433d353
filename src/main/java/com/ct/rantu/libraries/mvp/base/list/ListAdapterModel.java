/*
 * Adds setDataList, which replaces all items exactly as setAll does.
 */
package com.ct.rantu.libraries.mvp.base.list;

import java.util.List;

/**
 * The other name of {@link ItemSource}.
 */
public class ListAdapterModel<T> extends ItemSource<T> {
    public void setDataList(List<? extends T> list) {
        setAll(list);
    }
}
