package com.ct.rantu.review.game.gamereview;

import b.bj;

import com.vellatia.commonlibrary.debug.log.Logger;
import com.ct.rantu.review.game.model.pojo.CommentItem;
import com.ct.rantu.review.game.model.pojo.CommentListItem;

import java.util.List;

class TagListObserver implements bj<List<CommentItem>> {
    final ReviewListPresenter presenter;

    TagListObserver(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    public void aE_() {
    }

    public void a(Throwable throwable) {
        Logger.error(throwable);
    }

    public void b_(List<CommentItem> list) {
        onTagsLoaded(list);
    }

    /**
     * Comment items are converted with CommentListItem.fromComments before showing. On failure,
     * the view is not touched at all.
     */
    public void onTagsLoaded(List<CommentItem> list) {
        this.presenter.view.showCommentItem(CommentListItem.fromComments(list));
    }
}
