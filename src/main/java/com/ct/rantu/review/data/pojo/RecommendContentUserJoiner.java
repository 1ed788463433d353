/*
 * Joins a CommentItem with its author's details for RecommendContent.toGameObservable: the zip
 * function stores the UserDetail on the item and returns that same item.
 */
package com.ct.rantu.review.data.pojo;

import rx.functions.Func2;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.game.model.pojo.CommentItem;

class RecommendContentUserJoiner implements Func2<CommentItem, UserDetail, CommentItem> {
    final RecommendContent recommendContent;

    RecommendContentUserJoiner(RecommendContent recommendContent) {
        this.recommendContent = recommendContent;
    }

    @Override
    public CommentItem call(CommentItem commentItem, UserDetail userDetail) {
        commentItem.userDetail = userDetail;
        return commentItem;
    }
}
