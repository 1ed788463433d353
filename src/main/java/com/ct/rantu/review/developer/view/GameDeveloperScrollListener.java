/*
 * Drives the developer page toolbar's look from the list's scroll position. Background and title
 * always get the same alpha.
 */
package com.ct.rantu.review.developer.view;

import android.support.v7.widget.RecyclerView;

/**
 * Fades the toolbar's background and title in as the list scrolls down, fully shown once it has
 * scrolled the given distance in pixels.
 */
class GameDeveloperScrollListener extends RecyclerView.OnScrollListener {
    final GameDeveloperFragment fragment;
    final int distance;

    GameDeveloperScrollListener(GameDeveloperFragment fragment, int distance) {
        this.fragment = fragment;
        this.distance = distance;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The absolute offset is used, not dy, so alpha follows the position. With distance 300,
        // an offset of 150 gives 0.5 and 450 is clamped to 1. The float cast avoids integer
        // division, which would stay 0 until the full distance.
        float alpha = Math.min(1.0f, recyclerView.computeVerticalScrollOffset() / (float) distance);
        fragment.subToolBar.setBgAlpha(alpha);
        fragment.subToolBar.setTitleAlpha(alpha);
    }
}
