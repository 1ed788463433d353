/*
 * Click handler made once per row holder. It reads the game bound to the holder at tap time, so a
 * recycled holder reports the game it currently shows.
 */
package com.ct.rantu.review.developer.view;

import android.view.View;

/**
 * Hands a tap on a game row, with the game bound to it, to the page's game item listener.
 */
class GameDeveloperGameItemClickListener implements View.OnClickListener {
    final GameDeveloperGameItemViewHolder holder;

    GameDeveloperGameItemClickListener(GameDeveloperGameItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A tap does nothing when no game is bound yet or when the holder's listener is of another
        // type.
        if (holder.developerGame != null && holder.listener instanceof GameDeveloperGameItemListener) {
            ((GameDeveloperGameItemListener) holder.listener).onGameClick(holder.developerGame);
        }
    }
}
