package com.ct.rantu.libraries.mvp.template.list.adapter.item;

/**
 * The name the page data classes use for {@link ListItem}.
 */
public interface AdapterItem extends ListItem {
}
