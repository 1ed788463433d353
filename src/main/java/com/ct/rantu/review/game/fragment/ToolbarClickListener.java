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
        // Scrolls to the top only when the first child is past position 0. An empty list
        // makes this a no-op.
        if (firstChild != null && this.fragment.reviewList.getChildAdapterPosition(firstChild) > 0) {
            this.fragment.reviewList.smoothScrollToPosition(0);
        }

    }

    public void onRightClick(View view) {
        // A new menu helper is built on every click, bound to the current context and presenter.
        new ReviewMenuHelper(this.fragment.getContext(), this.fragment.presenter).show();
    }

}
