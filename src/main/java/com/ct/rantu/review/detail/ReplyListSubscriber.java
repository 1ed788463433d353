/*
 * Handles a page of replies from an RxJava stream and sets the load-more footer to match the
 * model.
 */
package com.ct.rantu.review.detail;

import rx.Observer;

import com.ct.rantu.review.detail.model.bo.Reply;

import java.util.List;

/**
 * 评论列表
 */
class ReplyListSubscriber implements Observer<List<Reply>> {
    final ReviewDetailPresenterBase presenter;

    ReplyListSubscriber(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<Reply> replies) {
        onRepliesLoaded(replies);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // A failed page shows the load-more failed status; onCompleted does nothing.
        presenter.view.getLoadMoreController().showLoadMoreFailedStatus();
    }

    public void onRepliesLoaded(List<Reply> replies) {
        presenter.updateCommentState(replies);
        // hasMore is read after updateCommentState, so the footer reflects model state after that
        // call.
        if (presenter.model.isHasMore()) {
            presenter.view.getLoadMoreController().showHasMoreStatus();
        } else {
            presenter.view.getLoadMoreController().showNoMoreStatus();
        }
    }
}
