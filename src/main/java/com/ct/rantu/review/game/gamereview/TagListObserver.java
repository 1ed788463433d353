/*
 * Turns a loaded list of comment items into one combined item via CommentListItem.fromComments.
 * That item is handed to the view's showCommentItem.
 */
package com.ct.rantu.review.game.gamereview;

import rx.Observer;

import com.vellatia.commonlibrary.debug.log.Logger;
import com.ct.rantu.review.game.model.pojo.CommentItem;
import com.ct.rantu.review.game.model.pojo.CommentListItem;

import java.util.List;

class TagListObserver implements Observer<List<CommentItem>> {
    final ReviewListPresenter presenter;

    TagListObserver(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    public void onCompleted() {
    }

    /**
     * Errors are only logged, which leaves whatever comment item the view already shows.
     */
    public void onError(Throwable throwable) {
        Logger.error(throwable);
    }

    public void onNext(List<CommentItem> list) {
        onTagsLoaded(list);
    }

    public void onTagsLoaded(List<CommentItem> list) {
        this.presenter.view.showCommentItem(CommentListItem.fromComments(list));
    }
}
