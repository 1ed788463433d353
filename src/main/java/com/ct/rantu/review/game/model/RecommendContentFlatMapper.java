/*
 * The per-item step of RecommendContentMapper's concatMap. It turns each copied RecommendContent
 * into the CommentItem stream from toGameObservable, and concatMap keeps these in the original
 * order.
 */
package com.ct.rantu.review.game.model;

import rx.Observable;

import com.ct.rantu.review.data.pojo.RecommendContent;
import com.ct.rantu.review.game.model.pojo.CommentItem;

class RecommendContentFlatMapper implements rx.functions.Func1<RecommendContent, Observable<CommentItem>> {
    final RecommendContentMapper mapper;

    RecommendContentFlatMapper(RecommendContentMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Observable<CommentItem> call(RecommendContent content) {
        return content.toGameObservable();
    }
}
