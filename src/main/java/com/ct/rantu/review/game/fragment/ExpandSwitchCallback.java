/*
 * Flushes data that the fragment parked in four fields while the expand layout was switching. When
 * the switch ends, each non-null field is passed to its show method and then set to null, so a
 * later switch end cannot show it again. onSwitchStart does nothing.
 */
package com.ct.rantu.review.game.fragment;

import com.norrirel.uikit.widget.switchlayout.ExpandSwitchLayout;

class ExpandSwitchCallback implements ExpandSwitchLayout.OnSwitchListener {
    final GameDetailFragment fragment;

    ExpandSwitchCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onSwitchStart() {
    }

    // Applies the data that arrived while the layout was switching
    public void onSwitchEnd() {
        // The fields are flushed in a fixed order: sections, tags, comment item, then page
        // reviews.
        if (this.fragment.gameDetailData != null) {
            this.fragment.showSections(this.fragment.gameDetailData);
            this.fragment.gameDetailData = null;
        }

        if (this.fragment.gameInfoData != null) {
            this.fragment.showTagData(this.fragment.gameInfoData);
            this.fragment.gameInfoData = null;
        }

        if (this.fragment.gameSummaryData != null) {
            this.fragment.showCommentItem(this.fragment.gameSummaryData);
            this.fragment.gameSummaryData = null;
        }

        if (this.fragment.reviewItems != null) {
            this.fragment.showPageReviews(this.fragment.reviewItems);
            this.fragment.reviewItems = null;
        }

    }
}
