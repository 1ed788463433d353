/*
 * Click handler that hides the owner's download tips container with GONE, so it also stops taking
 * up layout space.
 */
package com.ct.rantu.review.game.view;

import android.view.View;

class GameBottomCloseListener implements View.OnClickListener {
    final GameDetailBottomView owner;

    GameBottomCloseListener(GameDetailBottomView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.downloadTipsContainer.setVisibility(View.GONE);
    }
}
