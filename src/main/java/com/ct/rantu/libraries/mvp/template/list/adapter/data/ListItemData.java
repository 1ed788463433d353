/*
 * Lets an item carry its own view type number.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.data;

/**
 * An item of a list that tells the view type it is shown with.
 */
public interface ListItemData {
    int getItemType();
}
