/*
 * Click handler for the game row bound in ReviewItemViewHolder.bindGame. It sends the captured
 * game's id to the holder's menu listener through onMenuAction, and skips the call when no
 * listener is set.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.ct.rantu.business.homepage.index.data.model.Game;

class GameClickListener implements View.OnClickListener {
    final ReviewItemViewHolder holder;
    final Game game;

    GameClickListener(ReviewItemViewHolder holder, Game game) {
        this.holder = holder;
        this.game = game;
    }

    public void onClick(View view) {
        if (this.holder.replyListener != null) {
            this.holder.replyListener.onMenuAction(this.game.gameId);
        }

    }
}
