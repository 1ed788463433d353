/*
 * A Runnable that captures a list at construction and passes it to the presenter's refreshItems
 * when run.
 */
package com.ct.rantu.review.game.fragment;

import java.util.List;

class RefreshListTask implements Runnable {
    final List list;
    final GameDetailFragment fragment;

    RefreshListTask(GameDetailFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }
    
    @Override
    public void run() {
        this.fragment.presenter.refreshItems(this.list);
    }

}
