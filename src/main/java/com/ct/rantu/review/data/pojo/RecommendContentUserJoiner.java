package com.ct.rantu.review.data.pojo;

import b.d.aa;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.game.model.pojo.CommentItem;

/**
 * Stores the given user detail on the comment item and returns that same item, not a copy.
 * recommendContent is never read here.
 */
class RecommendContentUserJoiner implements aa<CommentItem, UserDetail, CommentItem> {
    final RecommendContent recommendContent;

    RecommendContentUserJoiner(RecommendContent recommendContent) {
        this.recommendContent = recommendContent;
    }

    @Override
    public CommentItem a(CommentItem commentItem, UserDetail userDetail) {
        commentItem.userDetail = userDetail;
        return commentItem;
    }
}
