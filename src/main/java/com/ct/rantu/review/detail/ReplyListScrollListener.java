package com.ct.rantu.review.detail;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.norrirel.uikit.util.InputMethodUtil;

class ReplyListScrollListener extends RecyclerView.OnScrollListener {
    final ReviewDetailFragment fragment;

    ReplyListScrollListener(ReviewDetailFragment reviewDetailFragment) {
        this.fragment = reviewDetailFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The window is cleared at the start of a drag only when its text is empty and the soft
        // keyboard is hidden.
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState && TextUtils.isEmpty(this.fragment.getReplyWindow().getContent()) && !InputMethodUtil.isSoftInputShown(this.fragment.getEnvironment().getCurrentActivity())) {
            this.fragment.getReplyWindow().clearContent();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The title bar is updated on every scroll step, not only when scrolling stops.
        this.fragment.updateTitleBarOnScroll(recyclerView);
    }
}
