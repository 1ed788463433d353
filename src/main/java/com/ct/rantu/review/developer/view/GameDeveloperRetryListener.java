/*
 * Bridges the state view's retry action to the presenter's loadData. It reaches the presenter
 * through the fragment at tap time.
 */
package com.ct.rantu.review.developer.view;

import com.ct.rantu.libraries.mvp.template.state.view.StateView;

/**
 * Retry loads the page again from its banner and first page of games.
 */
class GameDeveloperRetryListener implements StateView.OnRetryListener {
    final GameDeveloperFragment fragment;

    GameDeveloperRetryListener(GameDeveloperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.presenter.loadData();
    }
}
