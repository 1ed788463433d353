/*
 * Handles a click by expanding the holder's content and then setting updateRequired on the bound
 * GamePackageInfo, so code that reads the flag sees the change.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;

import com.ct.rantu.review.game.model.pojo.GamePackageInfo;

class GameSummaryClickListener implements View.OnClickListener {
    final GameSummaryViewHolder holder;
    final GamePackageInfo summary;

    GameSummaryClickListener(GameSummaryViewHolder holder, GamePackageInfo summary) {
        this.holder = holder;
        this.summary = summary;
    }

    @Override
    public void onClick(View v) {
        holder.expandContent();
        summary.updateRequired = true;
    }
}
