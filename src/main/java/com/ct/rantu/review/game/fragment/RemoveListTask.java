/*
 * A Runnable that captures a list at construction and passes it to the presenter's removeItems
 * when run.
 */
package com.ct.rantu.review.game.fragment;

import java.util.List;

class RemoveListTask implements Runnable {
    final List list;
    final GameDetailFragment fragment;

    RemoveListTask(GameDetailFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }
    
    @Override
    public void run() {
        this.fragment.presenter.removeItems(this.list);
    }

}
