/*
 * A load-more callback that asks the presenter to load the next page whenever onLoadMore fires.
 */
package com.ct.rantu.review.game.fragment;

class LoadMoreNextCallback extends com.ct.rantu.libraries.uikit.loadmore.LoadMoreCallback {
    final GameDetailFragment fragment;

    LoadMoreNextCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadMore() {
        this.fragment.presenter.loadNextPage();
    }

}
