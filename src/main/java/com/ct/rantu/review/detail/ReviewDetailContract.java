/*
 * Defines the contracts between the review detail fragment, its presenter and its model. The view
 * exposes state, list, footer and reply-window control; the model returns Observables for the
 * review, reply pages and game; and the presenter combines the review and reply callbacks with
 * delete and loading actions.
 */
package com.ct.rantu.review.detail;

import rx.Observable;

import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.libraries.mvp.core.BaseView;
import com.ct.rantu.libraries.mvp.template.list.LoadMoreListView;
import com.ct.rantu.libraries.mvp.template.list.adapter.item.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.state.view.StateViewProvider;
import com.ct.rantu.review.data.pojo.ReplyRecord;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.widget.ReplyInputView;
import com.ct.rantu.review.widget.ReviewItemView;

public interface ReviewDetailContract {

    /**
     * Combines base view, state view, load-more list and reply-list roles into the one type the
     * presenter holds.
     */
    interface ReviewDetailView extends BaseView, StateViewProvider, LoadMoreListView, ReplyListView {

        void showLoadingState();

        void showErrorState();

        void showEmptyView();

        void hideEmptyView();

        ReplyInputView getReplyWindow();

        void setReplyContent(String content);

        int getReviewId();

        String getReviewKey();

        Game getGame();

        ReviewItemView getReviewViewHolder();

        /**
         * Takes a reply index, not an adapter position; the implementation adds the header count.
         */
        void scrollToReply(int i);

        void finishPage();
    }

    /**
     * setupAdapter must run before initRecyclerView, because the recycler view setup uses the
     * adapter it builds.
     */
    interface ReplyListView {

        void initRecyclerView();

        /**
         * The source's items give their own view types, which must match those the implementation
         * registers.
         */
        void setupAdapter(ListItemSource<ListItem> additionReviews);
    }

    interface ReviewModel extends BaseModel {

        Observable<ReplyRecord> requestReview(String reviewKey);

        /**
         * orderType is expected to come from getOrderType, which gives the sort order of the reply
         * list.
         */
        Observable<ReplyRecord> requestReplyList(long reviewId, String orderType);

        String getOrderType();

        void saveReviewDraft(int sizeCreator, String creator);

        int getReplyCount();

        Observable loadReviews();

        Observable loadGame();

        Observable getReplyPage(int page);
    }

    interface ReviewCallbacks {

        void showReview(Review review);

        void showReviewInfo(Review review);

        void showReplyResult(String reviewId, int status, String loadMore);

        void updateReview(Review review);

        void onReviewUpdated(int first, Review review);

        void onLikeCountChanged(int likeMode);

        void onRefresh();

        void onDetailLoadEnd();

        void onReviewLiked(Review review);
    }

    interface ReplyCallbacks {

        void onReplyAdded(Reply reply);

        void onReplyToUser(String reviewId, int status, String loadMore, UserDetail info);

        void onReplyLiked(Reply reply);

        void onReplyDeleted(Reply reply);

        void onReplyReported(Reply reply);
    }

    /**
     * Callers get review and reply event handling together with delete, loading-view and
     * post-button control.
     */
    interface ReviewPresenter extends ReplyCallbacks, ReviewCallbacks {

        void deleteReviewById(long reviewId);

        void deleteReplyById(long replyId, String from);

        void showLoadingView();

        void hideLoadingView();

        void setPostButtonEnabled(boolean enabled);
    }
}
