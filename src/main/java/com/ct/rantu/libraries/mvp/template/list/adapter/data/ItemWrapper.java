/*
 * Lets a holder unwrap the data behind a list item before binding.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.data;

/**
 * An item that wraps the data it shows.
 */
public interface ItemWrapper {
    Object getData();
}
