/*
 * Toolbar handler for the developer page. The left button leaves the page through the fragment's
 * goBack.
 */
package com.ct.rantu.review.developer.view;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolbarActionListener;

class GameDeveloperToolBarListener extends ToolbarActionListener {
    final GameDeveloperFragment fragment;

    GameDeveloperToolBarListener(GameDeveloperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View view) {
        fragment.goBack();
    }
}
