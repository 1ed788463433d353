/*
 * Handles the RxJava result of replying to a comment, with the same steps as the add-reply
 * handler. onNext updates the footer and the presenter cache, onCompleted closes the reply window,
 * reports success and scrolls to the last reply, and onError shows the failure.
 */
package com.ct.rantu.review.detail;

import rx.Observer;

import com.ct.rantu.business.error.ApiException;
import com.ct.rantu.business.error.ServiceException;
import com.ct.rantu.review.detail.model.bo.Reply;

/**
 * 回复评论
 */
class ReplyPostSubscriber implements Observer<Reply> {
    final ReviewDetailPresenterBase presenter;

    ReplyPostSubscriber(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Reply reply) {
        onReplyPosted(reply);
    }

    @Override
    public void onCompleted() {
        // Success runs only on completion, after onNext has updated state, and ends with the view
        // at the last reply.
        presenter.view.getReplyWindow().dismissWindow();
        presenter.view.getReplyWindow().showReplyResult(true);
        presenter.view.getReplyWindow().setPostBtnEnable(true);
        presenter.view.scrollToReply(presenter.model.getReplyCount() - 1);
    }
    @Override
    public void onError(Throwable e) {
        // Service and API errors show their own message; other errors fall back to a generic
        // failed result.
        if (e instanceof ServiceException || e instanceof ApiException) {
            presenter.view.getReplyWindow().setSubmitState(false, e.getMessage());
        } else {
            presenter.view.getReplyWindow().showReplyResult(false);
        }
        presenter.view.getReplyWindow().setPostBtnEnable(true);
    }

    public void onReplyPosted(Reply reply) {
        // Once any reply exists, the empty footer is swapped back for the load-more footer.
        if (presenter.model.getReplyCount() > 0) {
            presenter.view.hideEmptyView();
        }
        // Evicts the poster's uid from the presenter cache so stale data for that user is not
        // reused.
        if (reply.user != null) {
            long uid = reply.user.getUid();
            presenter.cache.remove(uid);
        }
    }
}
