/*
 * Keeps the game detail header and popLayout's top view in step with the offset layout's state,
 * and logs a stat event each time the layout settles in any state other than 1.
 */
package com.ct.rantu.review.game.fragment;

import com.norrirel.uikit.widget.switchlayout.AbsViewOffsetLayout;
import com.vellatia.commonlibrary.stat.log.StatLogger;

class PicWallSwitchCallback implements AbsViewOffsetLayout.OnOffsetStateListener {
    final GameDetailFragment fragment;

    PicWallSwitchCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onStateChanging(int state) {
        if (state != 1) {
            // 0 is View.VISIBLE: the top view appears as soon as a change toward any state other
            // than 1 begins.
            this.fragment.popLayout.getTopView().setVisibility(0);
        }

    }

    public void onStateChanged(int state, boolean byUser) {
        if (state == 1) {
            this.fragment.gameDetailHeader.show();
            // 8 is View.GONE; the top view is hidden only after state 1 has been reached.
            this.fragment.popLayout.getTopView().setVisibility(8);
        } else {
            this.fragment.gameDetailHeader.dismiss();
            StatLogger.newEvent("pg_picwall").setItemType("gid").setItemId(String.valueOf(this.fragment.gameId))
                    .add("operating", byUser ? "xh" : "an").addExtra("yxzq", null).commit();
        }

    }
}
