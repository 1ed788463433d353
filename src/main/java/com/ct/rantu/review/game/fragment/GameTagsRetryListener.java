/*
 * Retries through the presenter's loadGameTags with the gameId the fragment holds at the time of
 * the tap.
 */
package com.ct.rantu.review.game.fragment;

import com.ct.rantu.libraries.mvp.template.state.view.StateView;

/**
 * Retry loads the game's tags again.
 */
class GameTagsRetryListener implements StateView.OnRetryListener {
    final GameTagsFragment fragment;

    GameTagsRetryListener(GameTagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.presenter.loadGameTags(fragment.gameId);
    }
}
