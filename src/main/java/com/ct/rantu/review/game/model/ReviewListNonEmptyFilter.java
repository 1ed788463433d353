package com.ct.rantu.review.game.model;

import b.d.z;

import com.ct.rantu.review.game.model.section.ReviewSection;

/*package*/ class ReviewListNonEmptyFilter implements z<ReviewSection, Boolean> {

    private final GameDetailModel model;

    ReviewListNonEmptyFilter(GameDetailModel model) {
        this.model = model;
    }

    /**
     * Rejects only a null section or a null list. An empty list still passes.
     */
    @Override
    public Boolean a(ReviewSection section) {
        return section != null && section.reviews != null;
    }
}
