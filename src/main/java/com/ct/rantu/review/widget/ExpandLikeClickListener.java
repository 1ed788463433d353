/*
 * Click handler that forwards any click to onRefresh on the DoLikeViewHolder's likeListener,
 * passing no review or other data.
 */
package com.ct.rantu.review.widget;

import android.view.View;

class ExpandLikeClickListener implements View.OnClickListener {
    final DoLikeViewHolder holder;

    ExpandLikeClickListener(DoLikeViewHolder holder) {
        this.holder = holder;
    }

    public void onClick(View view) {
        this.holder.likeListener.onRefresh();
    }
}
