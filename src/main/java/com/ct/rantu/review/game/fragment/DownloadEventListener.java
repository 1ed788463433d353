/*
 * Runs on each download event received through the subscription that the fragment sets up, and
 * starts its fly animation with both arguments null.
 */
package com.ct.rantu.review.game.fragment;

import com.ct.rantu.business.download.event.DownloadEvent;

class DownloadEventListener implements rx.functions.Action1<DownloadEvent> {

    final GameDetailFragment fragment;

    DownloadEventListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(DownloadEvent event) { // 接受下载事件
        fragment.flyAnimationLayout.startFly(null, null);
    }
}
