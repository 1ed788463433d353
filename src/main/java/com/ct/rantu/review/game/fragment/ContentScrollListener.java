/*
 * Reacts to review-list scrolling by collapsing, showing or restoring the game detail header,
 * fading the toolbar for detail type 1, and updating the fragment's sharedElementMode flag.
 * onScrolled sets sharedElementMode from the first visible child's adapter position and top
 * offset. Both callbacks read that flag to decide whether a downward scroll, or a stop at the end
 * of the list, may collapse the header. Both callbacks do nothing while popLayout reports state 2.
 * All shared state lives on the fragment; the listener holds only two int thresholds.
 */
package com.ct.rantu.review.game.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ContentScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Subtracted from the header row's measured height to get the fade distance, and doubled to
     * get the offset beyond which sharedElementMode turns on.
     */
    final int headerHeight;
    /**
     * A dy whose magnitude is at most this value neither collapses nor shows the header.
     */
    final int scrollThreshold;
    final GameDetailFragment fragment;

    ContentScrollListener(GameDetailFragment fragment, int scrollThreshold, int headerHeight) {
        this.fragment = fragment;
        this.scrollThreshold = scrollThreshold;
        this.headerHeight = headerHeight;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (this.fragment.popLayout.getState() != 2) {
            // newState 0 is RecyclerView's idle state, so the end-of-list check runs once when
            // scrolling stops, not on every frame.
            if (newState == 0) {
                RecyclerView.LayoutManager layoutManager = this.fragment.reviewList.getLayoutManager();
                // Only a LinearLayoutManager can report the last visible position.
                // sharedElementMode must already have been set true by onScrolled.
                if (layoutManager instanceof LinearLayoutManager && this.fragment.sharedElementMode) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int lastPosition = linearManager.findLastVisibleItemPosition();
                    // The header hides only when lastPosition is the last item and that view's
                    // bottom fits within the list height.
                    if (lastPosition == linearManager.getItemCount() - 1) {
                        View lastView = linearManager.findViewByPosition(lastPosition);
                        if (lastView.getBottom() <= this.fragment.reviewList.getHeight()) {
                            this.fragment.gameDetailHeader.collapse();
                        }
                    }
                }
            }
        }

    }
    
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (this.fragment.popLayout.getState() != 2) {
            scrollHandling:
            {
                boolean overThreshold = false;
                // Example: with scrollThreshold 10, dy 12 collapses the header (if
                // sharedElementMode is on) and dy -12 shows it; dy 10 or -10 does neither.
                if (Math.abs(dy) > this.scrollThreshold) {
                    overThreshold = true;
                }

                if (overThreshold) {
                    // This reads the sharedElementMode left by the previous onScrolled call,
                    // because the flag is only updated further below.
                    if (dy > 0 && this.fragment.sharedElementMode) {
                        this.fragment.gameDetailHeader.collapse();
                    } else if (dy < 0) {
                        this.fragment.gameDetailHeader.show();
                    }
                }

                View firstChild = this.fragment.reviewList.getChildAt(0);
                // With no children the offset-based updates are skipped; the threshold handling
                // above has already run.
                if (firstChild == null) {
                    return;
                }

                // Adapter position 0 is the header row; its top offset drives the toolbar fade and
                // the mode flag.
                if (this.fragment.reviewList.getChildAdapterPosition(firstChild) == 0) {
                    if (this.fragment.gameDetailType == 1) {
                        // Fade the toolbar in as the header scrolls out of view
                        float progress = (float) (-1 * firstChild.getTop()) / (float) (firstChild.getMeasuredHeight() - this.headerHeight);
                        // Example: measured height 600, headerHeight 100 and top -250 give 250 /
                        // 500 = 0.5; top -700 gives 1.4, which is clamped to 1.
                        if (progress > 1.0F) {
                            progress = 1.0F;
                        }

                        this.fragment.toolbar.setBgAlpha(progress);
                        this.fragment.toolbar.setTitleAlpha(progress);
                        // The expand layout's top background fades out as the toolbar fades in, so
                        // the two alphas always sum to 1.
                        this.fragment.expandLayout.setTopBgAlpha(1.0F - progress);
                        this.fragment.sharedElementMode = false;
                    } else {
                        // Example with headerHeight 100: top -150 keeps the mode false, and top
                        // -250 turns it true.
                        this.fragment.sharedElementMode = Math.abs(firstChild.getTop()) < this.headerHeight * 2 ? false : true;
                    }

                    if (firstChild.getTop() != 0) {
                        // restore fires only when the top is exactly 0.
                        break scrollHandling;
                    }

                    this.fragment.gameDetailHeader.restore();
                } else {
                    // Once the header row has scrolled off, type 1 pins the toolbar fully opaque
                    // and the top background fully transparent, matching progress 1.
                    if (this.fragment.gameDetailType == 1) {
                        this.fragment.toolbar.setBgAlpha(1.0F);
                        this.fragment.toolbar.setTitleAlpha(1.0F);
                        this.fragment.expandLayout.setTopBgAlpha(0.0F);
                    }

                    // Any first child other than the header row turns sharedElementMode on, for
                    // every detail type.
                    this.fragment.sharedElementMode = true;
                }
            }
        }

    }

}
