/*
 * Filter predicate that lets a GameReviewSummary through only when it is non-null; the stored
 * model plays no part in the test.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func1;

import com.ct.rantu.review.data.pojo.GameReviewSummary;

/*package*/ class NonNullReviewFilter implements Func1<GameReviewSummary, Boolean> {

    private final GameDetailModel model;

    NonNullReviewFilter(GameDetailModel model) {
        this.model = model;
    }

    @Override
    public Boolean call(GameReviewSummary summary) {
        return summary != null;
    }
}
