/*
 * Base holder that calls onItemViewAttached or onItemViewDetached on its listener when the item
 * view attaches to or leaves the window. This happens only if that listener implements
 * ReviewStateListener; any other listener is ignored. Subclasses inherit these notices while
 * binding their own data.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.review.game.contract.listener.ReviewStateListener;

public class RankStateViewHolder<D> extends ItemViewHolder<D> {

    public RankStateViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mListener instanceof ReviewStateListener) {
            ((ReviewStateListener) mListener).onItemViewAttached();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mListener instanceof ReviewStateListener) {
            ((ReviewStateListener) mListener).onItemViewDetached();
        }
    }
}
