package com.ct.rantu.libraries.mvp.template.list.adapter.item;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemData;

/**
 * An item of a list with its view type; the name most of the lists use for {@link ListItemData}.
 */
public interface ListItem extends ListItemData {
}
