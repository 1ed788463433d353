/*
 * The side-effect step in loadGameDetail: it sets FLAG_GAME_DETAIL (key 1) in the model's flagMap
 * when the stored summary is non-null, and the value passes on unchanged.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.pojo.GameReviewSummary;

class ReviewCacheCallback implements rx.functions.Action1<GameReviewSummary> {
    final GameDetailModel model;

    ReviewCacheCallback(GameDetailModel model) {
        this.model = model;
    }

    @Override
    public void call(GameReviewSummary gameReviewSummary) {
        if (gameReviewSummary != null) {
            this.model.flagMap.put(1, true);
        }

    }
}
