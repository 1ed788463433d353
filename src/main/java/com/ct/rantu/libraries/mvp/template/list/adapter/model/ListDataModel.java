package com.ct.rantu.libraries.mvp.template.list.adapter.model;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;

/**
 * The name the page contracts use for {@link ListItemSource}.
 */
public interface ListDataModel<T> extends ListItemSource<T> {
}
