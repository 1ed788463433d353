/*
 * Forwards the list's load-more callback to the page presenter's loadMore. It reaches the
 * presenter through the fragment on every call.
 */
package com.ct.rantu.review.developer.view;

import com.ct.rantu.libraries.uikit.loadmore.LoadMoreCallback;

class GameDeveloperLoadMoreListener extends LoadMoreCallback {
    final GameDeveloperFragment fragment;

    GameDeveloperLoadMoreListener(GameDeveloperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.presenter.loadMore();
    }
}
