/*
 * Handles the RxJava result of adding a reply, driving the reply input window and the reply list.
 * onNext updates the empty-view footer and the presenter cache, onCompleted closes the window and
 * scrolls to the newest reply, and onError reports the failure.
 */
package com.ct.rantu.review.detail;

import rx.Observer;

import com.ct.rantu.business.error.ApiException;
import com.ct.rantu.business.error.ServiceException;
import com.ct.rantu.review.detail.model.bo.Reply;

/**
 * 新增成功
 */
class ReplyAddSubscriber implements Observer<Reply> {
    final ReviewDetailPresenterBase presenter;

    ReplyAddSubscriber(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Reply reply) {
        onReplyResult(reply);
    }

    /**
     * Scrolls to the last reply index, getReplyCount() - 1, so with 6 replies the list goes to
     * reply index 5.
     */
    @Override
    public void onCompleted() {
        presenter.view.getReplyWindow().dismissWindow();
        presenter.view.getReplyWindow().showReplyResult(true);
        presenter.view.getReplyWindow().setPostBtnEnable(true);
        presenter.view.scrollToReply(presenter.model.getReplyCount() - 1);
    }
    @Override
    public void onError(Throwable e) {
        // Service and API errors show their message as the submit state; any other error shows a
        // generic failed result.
        if (e instanceof ServiceException || e instanceof ApiException) {
            presenter.view.getReplyWindow().setSubmitState(false, e.getMessage());
        } else {
            presenter.view.getReplyWindow().showReplyResult(false);
        }
        // The post button is re-enabled on both error branches so the user can retry.
        presenter.view.getReplyWindow().setPostBtnEnable(true);
    }
    public void onReplyResult(Reply reply) {
        //评论不为空，隐藏暂无评论
        if (presenter.model.getReplyCount() > 0) {
            // A reply count above 0 means the empty-text footer must give way to the load-more
            // footer.
            presenter.view.hideEmptyView();
        }
        // Drops the cache entry keyed by the author's uid, so that author's data is fetched again
        // on next use.
        if (reply.user != null) {
            long uid = reply.user.getUid();
            presenter.cache.remove(uid);
        }
    }
}
