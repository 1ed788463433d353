/*
 * A map function used by ReviewModel.loadGameTagsObservable. It runs queryReviewTags for the game
 * id, on whichever thread subscribes.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func1;

import com.ct.rantu.review.game.model.pojo.GameImageData;

import java.util.List;

class ReviewItemListMapper implements Func1<Integer, List<GameImageData>> {
    final ReviewModel model;

    ReviewItemListMapper(ReviewModel reviewModel) {
        model = reviewModel;
    }

    @Override
    public List<GameImageData> call(Integer num) {
        return model.queryReviewTags(num);
    }
}
