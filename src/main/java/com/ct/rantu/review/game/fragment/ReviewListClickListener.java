/*
 * A click listener that sends the list captured at construction to the presenter's updateImages;
 * every click sends that same list instance.
 */
package com.ct.rantu.review.game.fragment;

import android.view.View;

import java.util.ArrayList;

class ReviewListClickListener implements View.OnClickListener {
    final ArrayList list;
    final GameDetailFragment fragment;

    ReviewListClickListener(GameDetailFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }
    
    @Override
    public void onClick(View view) {
        this.fragment.presenter.updateImages(this.list);
    }
}
