/*
 * Opens the game detail fragment, named by its class string, and passes the tapped game's id under
 * BundleKey.GAME_ID. The navigation itself is done by the page fragment's environment.
 */
package com.ct.rantu.review.developer.view;

import android.os.Bundle;

import com.ct.rantu.business.modules.review.bundle.BundleKey;
import com.ct.rantu.review.developer.model.DeveloperGameItem;

/**
 * A tap on a game row opens that game's zone page.
 */
class GameDeveloperGameItemListener {
    /**
     * The page is started by name, so renaming or moving that class breaks this lookup.
     */
    static final String GAME_DETAIL_FRAGMENT = "com.ct.rantu.review.game.fragment.GameDetailFragment";

    final GameDeveloperFragment fragment;

    GameDeveloperGameItemListener(GameDeveloperFragment fragment) {
        this.fragment = fragment;
    }

    void onGameClick(DeveloperGameItem game) {
        Bundle bundle = new Bundle();
        bundle.putInt(BundleKey.GAME_ID, game.gameInfo.gameId);
        fragment.getEnvironment().startFragment(GAME_DETAIL_FRAGMENT, bundle);
    }
}
