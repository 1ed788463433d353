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
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // State 1 is SCROLL_STATE_DRAGGING. The window is cleared at the start of a drag only when
        // its text is empty and the soft keyboard is hidden.
        if (1 == i && TextUtils.isEmpty(this.fragment.getReplyWindow().getContent()) && !InputMethodUtil.isSoftInputShown(this.fragment.getEnvironment().getCurrentActivity())) {
            this.fragment.getReplyWindow().clearContent();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        // The title bar is updated on every scroll step, not only when scrolling stops.
        this.fragment.updateTitleBarOnScroll(recyclerView);
    }
}
