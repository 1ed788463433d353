/*
 * Holds a fixed row such as a header or footer, fixing ItemViewHolder's item type to Object.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.view.View;

/**
 * A row that only shows its view, e.g. a header or a footer.
 */
public class SimpleItemViewHolder extends ItemViewHolder<Object> {
    public SimpleItemViewHolder(View itemView) {
        super(itemView);
    }
}
