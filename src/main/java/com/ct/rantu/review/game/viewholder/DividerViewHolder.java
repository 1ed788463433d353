/*
 * Holder for a divider row; it binds no data, views or clicks.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;

public class DividerViewHolder extends ItemViewHolder {

    public DividerViewHolder(View itemView) {
        super(itemView);
    }
}
