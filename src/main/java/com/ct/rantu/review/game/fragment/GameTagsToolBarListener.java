/*
 * Toolbar handler for the game tag page. The left button leaves the page through the fragment's
 * goBack.
 */
package com.ct.rantu.review.game.fragment;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolbarActionListener;

class GameTagsToolBarListener extends ToolbarActionListener {
    final GameTagsFragment fragment;

    GameTagsToolBarListener(GameTagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View view) {
        fragment.goBack();
    }
}
