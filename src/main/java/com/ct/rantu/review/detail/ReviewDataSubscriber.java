/*
 * Receives the loaded review from an RxJava stream and fills the detail page. onNext binds the
 * header, stores additions, the header model and the first replies, and sets hasMore. onCompleted
 * then chooses between the empty footer and the load-more footer, and onError chooses between a
 * removed-review message and the error state. The presenter's page counter is reset here, so the
 * next reply page request starts at page 2.
 */
package com.ct.rantu.review.detail;

import rx.Observer;

import com.ct.rantu.business.error.ApiException;
import com.ct.rantu.libraries.mvp.template.state.view.StateItemView;
import com.ct.rantu.review.constants.ReviewCodes;
import com.ct.rantu.review.detail.model.ReviewHeader;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.Review;

import java.util.List;

/**
 * 点评内容
 */
class ReviewDataSubscriber implements Observer<Review> {
    final ReviewDetailPresenterBase presenter;

    ReviewDataSubscriber(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Review review) {
        onReviewLoaded(review);
    }

    @Override
    public void onCompleted() {
        // showLoadingState ends any pull refresh and shows the content state, so the page becomes
        // visible before footers are set.
        presenter.view.showLoadingState();
        if (presenter.model.isRepliesEmpty()) {
            presenter.view.showEmptyView();
        } else {
            if (presenter.model.isHasMore()) {
                presenter.view.getLoadMoreController().showHasMoreStatus();
            } else if (presenter.model.getReplyCount() >= 10){
                presenter.view.getLoadMoreController().showNoMoreStatus();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A REVIEW_GONE code shows the empty state with a fixed deleted-review text instead of the
        // error view.
        if (e instanceof ApiException
                && ((ApiException) e).getCode() == ReviewCodes.REVIEW_GONE) {
            //点评不存在
            presenter.view.getStateView().showEmptyState();
            // The item at index 2 may be missing, so its text is set only when it is non-null.
            StateItemView hint = presenter.view.getStateView().getStateItemView(2);
            if (hint != null) {
                hint.setText("此点评已被作者删除", null);
            }
        } else if (presenter.model.getCurrentReview() == null){
            // The error state shows only when no review was loaded before, so a failed refresh
            // keeps already shown content.
            presenter.view.showErrorState();
        }
    }

    public void onReviewLoaded(Review review) {
        if (review != null) {
            presenter.view.getReviewViewHolder().bindReview(review);

            presenter.view.getReviewViewHolder().bindReviewContent(review);
            presenter.view.getReviewViewHolder().bindGame(presenter.model.getGame());

            //更新修改记录
            List<AdditionReview> additionReviews = review.additionReviews;
            presenter.model.setAdditionReviews(additionReviews);
            // The first replies come with the review, so the next reply page to load is 2.
            presenter.page = 2;
            // The flag passed is whether there are at least 40 additions: 40 gives true, 39 gives
            // false.
            ReviewHeader header = new ReviewHeader(review, presenter.model.getAdditionReviewCount() >= 40);
            presenter.model.setHeader(header);
            presenter.model.setReplies(review.replies);
            presenter.replyListener.setReview(review);
            // Fewer than 10 replies means no more pages; keep this limit in step with the one in
            // onCompleted.
            presenter.model.setHasMore(presenter.model.getReplyCount() < 10 ? false : true);
            // Runs after setHasMore, so updateCommentState sees the hasMore value for this first
            // page.
            presenter.updateCommentState(review.replies);
        }
    }
}
