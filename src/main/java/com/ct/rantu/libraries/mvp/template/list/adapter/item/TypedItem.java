/*
 * Pairs any data object with a view type so one list can hold mixed kinds; ItemViewHolder unwraps
 * the data before binding.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.item;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemWrapper;

/**
 * Any data shown as a list item of the given view type.
 */
public class TypedItem implements ListItem, ItemWrapper {
    private final Object data;
    private final int itemType;

    private TypedItem(Object data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    /**
     * The constructor is private, so this is the only way to build one.
     */
    public static ListItem create(Object data, int itemType) {
        return new TypedItem(data, itemType);
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
