/*
 * Reacts to the outcome of deleting a reply: each emitted Boolean goes to the presenter's review
 * view holder, and the empty-reply footer appears once the presenter's model holds no replies.
 */
package com.ct.rantu.review.detail;

import rx.Observer;

import com.ct.rantu.business.error.ErrorHandler;

class ReplyDeleteSubscriber implements Observer<Boolean> {
    final ReviewDetailPresenterBase presenter;

    ReplyDeleteSubscriber(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        onReplyDeleted(aBoolean);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Errors never reach the view holder here; they go to ErrorHandler instead.
        ErrorHandler.handle(e);
    }

    /**
     * Shows whether the reply was deleted, then shows the empty-reply footer if the model holds no
     * replies.
     */
    public void onReplyDeleted(Boolean response) {
        presenter.view.getReviewViewHolder().showDeleteResult(response);
        // Checked on every result, true or false, so the footer depends only on what the model
        // holds at this moment.
        if (presenter.model.isRepliesEmpty()) {
            presenter.view.showEmptyView();
        }
    }
}
