/*
 * Forwards a download click from the like bottom bar to the owner's download widget; the click is
 * ignored while that widget is null.
 */
package com.ct.rantu.review.game.view;

class GameBottomCallbackListener implements ReviewLikeBottomBar.DownloadClickListener{

    final GameDetailBottomView owner;

    GameBottomCallbackListener(GameDetailBottomView owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadClick() {
        if (owner.downloadWidget != null) {
            owner.downloadWidget.performDownload();
        }
    }
}
