package com.ct.rantu.review.game.model;

import b.bi;

import com.ct.rantu.review.data.pojo.RecommendContent;
import com.ct.rantu.review.game.model.pojo.CommentItem;

class RecommendContentFlatMapper implements b.d.z<RecommendContent, bi<CommentItem>> {
    final RecommendContentMapper mapper;

    RecommendContentFlatMapper(RecommendContentMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public bi<CommentItem> a(RecommendContent content) {
        // Delegates entirely to the content's toGameObservable.
        return content.toGameObservable();
    }
}
