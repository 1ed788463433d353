/*
 * A filter that lets a CommentItem list through only when it is non-null and holds at least one
 * item, so empty results are dropped.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.game.model.pojo.CommentItem;

import java.util.List;

class NonEmptyListFilter implements rx.functions.Func1<List<CommentItem>, Boolean> {
    final GameDetailModel model;

    NonEmptyListFilter(GameDetailModel model) {
        this.model = model;
    }

    @Override
    public Boolean call(List<CommentItem> items) {
        return items != null && !items.isEmpty();
    }
}
