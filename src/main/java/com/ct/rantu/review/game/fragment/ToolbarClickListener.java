package com.ct.rantu.review.game.fragment;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolbarActionListener;
import com.ct.rantu.review.game.view.ReviewMenuHelper;

class ToolbarClickListener extends ToolbarActionListener {
    final GameDetailFragment fragment;

    ToolbarClickListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }
    
    public void onLeftClick(View view) {
        this.fragment.goBack();
    }

    @Override
    public void onTitleClick(View view) {
        View firstChild = this.fragment.reviewList.getChildAt(0);
        // Calls a(0) only when the list has a first child and g of it is positive. An empty list
        // makes this a no-op.
        if (firstChild != null && this.fragment.reviewList.g(firstChild) > 0) {
            this.fragment.reviewList.a(0);
        }

    }

    public void onRightClick(View view) {
        // A new menu helper is built on every click, bound to the current context and presenter.
        new ReviewMenuHelper(this.fragment.getContext(), this.fragment.presenter).show();
    }

}
