package com.ct.rantu.review.game.model;

import b.bi;
import b.d.z;

import com.ct.rantu.review.data.pojo.RecommendContent;
import com.ct.rantu.review.game.model.pojo.CommentItem;

/**
 * Expands one recommendation into the CommentItem stream that its toGameObservable returns.
 */
class ItemFlatMapper implements z<RecommendContent, bi<CommentItem>> {
    final ReviewModel model;

    ItemFlatMapper(ReviewModel reviewModel) {
        model = reviewModel;
    }

    @Override
    public bi<CommentItem> a(RecommendContent tag) {
        return tag.toGameObservable();
    }
}
