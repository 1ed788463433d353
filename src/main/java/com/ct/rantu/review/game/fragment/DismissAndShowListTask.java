package com.ct.rantu.review.game.fragment;

import com.norrirel.uikit.util.ViewHelper;

import java.util.List;

class DismissAndShowListTask implements Runnable {
    final List list;
    final GameDetailFragment fragment;

    DismissAndShowListTask(GameDetailFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }
    
    @Override
    public void run() {
        // The expand layout is reset before updateReviewList runs; keep this order when adding steps.
        ViewHelper.reset(this.fragment.expandLayout, null);
        this.fragment.presenter.updateReviewList(this.list);
    }

}
