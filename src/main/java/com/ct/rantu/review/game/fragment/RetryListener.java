/*
 * On retry from the state layout, asks the presenter to reload the current gameId's detail and
 * then shows the loading state.
 */
package com.ct.rantu.review.game.fragment;

import com.ct.rantu.libraries.mvp.template.state.view.StateView;

class RetryListener implements StateView.OnRetryListener {

    final GameDetailFragment fragment;

    RetryListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.presenter.loadGameDetail(fragment.gameId);
        fragment.stateLayout.showLoadingState();
    }
}
