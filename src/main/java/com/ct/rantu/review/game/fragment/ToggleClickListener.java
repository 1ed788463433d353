/*
 * A click handler for the pop layout footer; each click toggles the layout open or closed.
 */
package com.ct.rantu.review.game.fragment;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    final GameDetailFragment fragment;

    ToggleClickListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleExpandLayout();
    }
}
