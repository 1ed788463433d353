/*
 * An RxJava function that turns one stored recommendation into the stream of comment items
 * returned by its toGameObservable. ReviewModel.loadTagItems applies it with concatMap, so the
 * items keep the order of the recommendations.
 */
package com.ct.rantu.review.game.model;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.review.data.pojo.RecommendContent;
import com.ct.rantu.review.game.model.pojo.CommentItem;

class ItemFlatMapper implements Func1<RecommendContent, Observable<CommentItem>> {
    final ReviewModel model;

    ItemFlatMapper(ReviewModel reviewModel) {
        model = reviewModel;
    }

    @Override
    public Observable<CommentItem> call(RecommendContent tag) {
        return tag.toGameObservable();
    }
}
