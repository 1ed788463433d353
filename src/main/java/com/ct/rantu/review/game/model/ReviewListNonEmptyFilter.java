/*
 * Filter predicate that passes a section only when both it and its reviews list are non-null; an
 * empty but non-null list still passes.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func1;

import com.ct.rantu.review.game.model.section.ReviewSection;

/*package*/ class ReviewListNonEmptyFilter implements Func1<ReviewSection, Boolean> {

    private final GameDetailModel model;

    ReviewListNonEmptyFilter(GameDetailModel model) {
        this.model = model;
    }

    @Override
    public Boolean call(ReviewSection section) {
        return section != null && section.reviews != null;
    }
}
