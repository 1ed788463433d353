package com.ct.rantu.review.game.fragment;

import com.ct.rantu.business.download.event.DownloadEvent;

/**
 * Every DownloadEvent starts the fly animation. None of the event's fields are read.
 */
class DownloadEventListener implements b.d.c<DownloadEvent> {

    final GameDetailFragment fragment;

    DownloadEventListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(DownloadEvent event) { // 接受下载事件
        fragment.flyAnimationLayout.startFly(null, null);
    }
}
