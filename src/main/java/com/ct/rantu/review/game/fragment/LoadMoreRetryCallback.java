/*
 * A load-more callback for retrying: each onLoadMore call goes to the presenter's retryLoad
 * instead of loading a new page.
 */
package com.ct.rantu.review.game.fragment;

class LoadMoreRetryCallback extends com.ct.rantu.libraries.uikit.loadmore.LoadMoreCallback {
    final GameDetailFragment fragment;

    LoadMoreRetryCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadMore() {
        this.fragment.presenter.retryLoad();
    }

}
