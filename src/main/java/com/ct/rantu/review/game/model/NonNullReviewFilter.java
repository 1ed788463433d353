package com.ct.rantu.review.game.model;

import b.d.z;

import com.ct.rantu.review.data.pojo.GameReviewSummary;

/*package*/ class NonNullReviewFilter implements z<GameReviewSummary, Boolean> {

    private final GameDetailModel model;

    NonNullReviewFilter(GameDetailModel model) {
        this.model = model;
    }

    /**
     * Drops only null summaries. A summary with empty fields still passes.
     */
    @Override
    public Boolean a(GameReviewSummary summary) {
        return summary != null;
    }
}
