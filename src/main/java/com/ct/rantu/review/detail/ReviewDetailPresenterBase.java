/*
 * Drives the review detail screen. It owns the ReviewDetailAdapter model, turns each user action
 * into a model call that returns an Observable, and registers the subscription through
 * addSubscription with a result class that is given this presenter. attachView wires the reply
 * window and subscribes to publish and profile-change notifications; onDestroy removes them and
 * reports the loaded review. Shared state is the reply paging cursor, a per-uid draft map and a
 * page counter for addition reviews. View and model are dereferenced throughout, so the view must
 * be attached and onCreate must run before any loading method.
 */
package com.ct.rantu.review.detail;

import android.support.v4.util.LongSparseArray;

import rx.Subscription;

import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.genericframework.basic.NotificationListener;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.norrirel.uikit.widget.toast.ToastHelper;
import com.vellatia.commonlibrary.log.util.Logger;
import com.ct.rantu.business.modules.game.GameInfoLoader;
import com.ct.rantu.business.modules.review.constant.BundleKeys;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.business.widget.comment.model.paging.CommentPageState;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.review.controller.ReviewModule;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.detail.model.ReviewDetailAdapter;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.widget.ReplyInputView;

import java.util.List;

public class ReviewDetailPresenterBase extends BasePresenter<ReviewDetailContract.ReviewDetailView, ReviewDetailAdapter> implements ReviewDetailContract.ReviewPresenter {
    /**
     * Reply paging cursor (lastId, page, lastTime). It is built on first use by lazyCommentHelper,
     * so the accessors never return null.
     */
    private CommentPageState commentHelper;
    /**
     * The same instance is used for registration and unregistration, so onDestroy removes exactly
     * the listener that attachView added.
     */
    private EventObserver eventObserver = new EventObserver();
    /**
     * Unsent reply drafts keyed by the replied-to user's uid: deleteReplyById writes them on
     * cancel and deleteReviewById reads them back.
     */
    LongSparseArray<String> cache = new LongSparseArray();
    ReviewReplyCallback replyListener;
    /**
     * Last requested addition-review page. It starts at 0 and is incremented before each request,
     * so the first request asks for page 1.
     */
    int page;


    public ReviewDetailPresenterBase() {
    }

    public void onCreate() {
        // The model is created here, so every method that touches it depends on onCreate having
        // run.
        this.model = new ReviewDetailAdapter();
        this.view.setupAdapter((ListItemSource) this.model);
    }

    @Override
    public void attachView(ReviewDetailContract.ReviewDetailView reviewDetailView) {
        super.attachView(reviewDetailView);
        reviewDetailView.initRecyclerView();
        this.replyListener = new ReviewReplyCallback(this);
        // This default listener handles submits for the review itself; ReplyItemHolder sets a
        // separate listener for each tapped reply.
        reviewDetailView.getReplyWindow().setDefaultOnReplyWindowListener(this.replyListener);
        Framework.getInstance().getEnvironment().registerNotification("review_publish", this.eventObserver);
        Framework.getInstance().getEnvironment().registerNotification("user_PROFILE_DETAIL_CHANGE", this.eventObserver);
    }

    private void loadReviewDetail() {
        // No observeOn is applied, so ReviewLoadCallback runs on whatever thread fetchReview emits
        // on; this path is used when a matching review is published.
        addSubscription(this.model.fetchReview(this.view.getReviewId(), this.view.getReviewKey()).subscribe(new ReviewLoadCallback(this)));
    }

    public void showDetail() {
        // Acts only when a review is already loaded; an exception while switching state is logged,
        // and the error state is shown instead.
        if (this.model.getCurrentReview() != null) {
            try {
                if (this.model.getCurrentReview() != null) {
                    this.view.showLoadingState();
                }
            } catch (Throwable e) {
                Logger.error(e);
                this.view.showErrorState();
            }
        }
    }

    @Override
    public void setPostButtonEnabled(boolean enabled) {
        // The enabled argument is not read; each call shows loading, rewinds reply paging and
        // refetches the review from the start.
        this.view.getStateView().showLoading();
        resetCommentHelper();
        Subscription subscription = this.model.fetchReview(this.view.getReviewId(), this.view.getReviewKey()).observeOn(ReviewSchedulerHolder.getInstance().mainThread()).subscribe(new ReviewDataSubscriber(this));
        // When the view has no game, the game is fetched by review id and GameInfoListener
        // receives it; otherwise the game is stored in the model and bound at once.
        if (this.view.getGame() == null) {
            GameInfoLoader.load(this.view.getReviewId(), new GameInfoListener(this));
        } else {
            this.model.setGame(this.view.getGame());
            this.view.getReviewViewHolder().bindGame(this.model.getGame());
        }
        addSubscription(subscription);
    }

    @Override
    public void showLoadingView() {
        // The next reply page starts after the cursor's lastId, which updateCommentState advances
        // as pages arrive.
        String lastId = getCommentHelper().lastId;
        addSubscription(model.fetchReplies(view.getReviewId(), view.getReviewKey(), lastId).subscribe(new ReplyListSubscriber(this)));
    }

    @Override
    public void hideLoadingView() {
        this.page++;
        addSubscription(this.model.fetchAdditionReviews(this.view.getReviewId(), this.view.getReviewKey(), this.page, 20).subscribeOn(ReviewSchedulerHolder.getInstance().io()).observeOn(ReviewSchedulerHolder.getInstance().mainThread()).subscribe(new AdditionListSubscriber(this)));
    }

    @Override
    public void deleteReviewById(long uid) {
        // LongSparseArray.get returns null for an unknown uid, so in that case the window content
        // is set to null.
        this.view.setReplyContent(this.cache.get(uid));
    }

    @Override
    public void deleteReplyById(long uid, String content) {
        this.cache.put(uid, content);
    }

    @Override
    public void onReplyAdded(Reply reply) {

    }

    @Override
    public void onReplyLiked(Reply reply) {
        // Sends a delete for this reply using its sequence, review id and reply id;
        // ReplyDeleteSubscriber receives the result on the main thread.
        addSubscription(this.model.deleteReply(reply.sequence, reply.reviewId, reply.replyId).observeOn(ReviewSchedulerHolder.getInstance().mainThread()).subscribe(new ReplyDeleteSubscriber(this)));
    }

    @Override
    public void onReplyDeleted(Reply reply) {

    }

    @Override
    public void onReplyReported(Reply reply) {
        ServiceLocator.getInstance().getUserNavigator().runAfterLogin(ServiceLocator.getInstance().getUserNavigator().createUserPageTask(reply.user));
    }

    @Override
    public void onReplyToUser(String content, int sequence, String reviewId, UserDetail userDetail) {
        // Disables posting in the window before the request is sent; showReplyResult does the
        // same.
        this.view.getReplyWindow().setPostBtnEnable(false);
        addSubscription(this.model.addReplyTo(sequence, reviewId, content, this.model.getUserDetail(), userDetail).observeOn(ReviewSchedulerHolder.getInstance().mainThread()).subscribe(new ReplyPostSubscriber(this)));
    }

    @Override
    public void onRefresh() {
        if (this.model.getCurrentReview() != null) {
            // Opens the review fragment with the loaded review and game; before any review has
            // loaded, nothing happens.
            ReviewModule.openReviewFragment(this.model.getCurrentReview(), this.model.getGame());
        }
    }

    @Override
    public void onReviewUpdated(int i, Review review) {
        addSubscription(this.model.praiseReview(this.view.getReviewKey(), i, this.view.getReviewId()).observeOn(ReviewSchedulerHolder.getInstance().mainThread()).subscribe(new ReviewPraisedListener(this)));
    }

    @Override
    public void showReplyResult(String content, int sequence, String reviewId) {
        this.view.getReplyWindow().setPostBtnEnable(false);
        addSubscription(this.model.addReply(sequence, reviewId, content, this.model.getUserDetail()).observeOn(ReviewSchedulerHolder.getInstance().mainThread()).subscribe(new ReplyAddSubscriber(this)));
    }

    @Override
    public void showReview(Review review) {
        // Deletes the review identified by its game id and review id; ReviewActionSubscriber
        // handles the outcome on the main thread.
        addSubscription(this.model.deleteReview(review.gameId, review.reviewId).observeOn(ReviewSchedulerHolder.getInstance().mainThread()).subscribe(new ReviewActionSubscriber(this)));
    }

    @Override
    public void showReviewInfo(Review review) {
        ServiceLocator.getInstance().getReviewNavigator().openReviewPage(review.gameId, ReviewItemData.fromReview(review), null);
    }

    @Override
    public void updateReview(Review review) {
        ToastHelper.makeText(this.view.getContext(), "举报成功", 0).show();
    }

    @Override
    public void onReviewLiked(Review review) {
        ServiceLocator.getInstance().getUserNavigator().runAfterLogin(ServiceLocator.getInstance().getUserNavigator().createUserPageTask(review.userDetail));
    }

    @Override
    public void onLikeCountChanged(int i) {
        ServiceLocator.getInstance().getReviewNavigator().openGame(i, (AnimInfo) null);
    }

    @Override
    public void onDetailLoadEnd() {
        ServiceLocator.getInstance().getReviewNavigator().openAboutPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Framework.getInstance().getEnvironment().unregisterNotification("review_publish", this.eventObserver);
        Framework.getInstance().getEnvironment().unregisterNotification("user_PROFILE_DETAIL_CHANGE", this.eventObserver);
        // A review is reported to the navigator and unregistered from the model only if one was
        // loaded; otherwise the model is left as it is.
        if (this.model.getCurrentReview() != null) {
            ServiceLocator.getInstance().getReviewNavigator().notifyReviewChanged(this.model.getCurrentReview());
            this.model.unregister();
        }
    }

    private CommentPageState lazyCommentHelper() {
        if (this.commentHelper == null) {
            this.commentHelper = new CommentPageState();
        }
        return this.commentHelper;
    }

    public CommentPageState resetCommentHelper() {
        CommentPageState helper = lazyCommentHelper();
        helper.reset();
        return helper;
    }

    // Moves the paging cursor to the last reply of a loaded page.
    public void updateCommentState(List<Reply> list) {
        // A null or empty page, or a null last element, leaves the cursor unchanged.
        if (list != null && !list.isEmpty()) {
            lazyCommentHelper();
            Reply reply = list.get(list.size() - 1);
            if (reply != null) {
                // For the first page, lastId is null, so page becomes 2. A later page ending in a
                // new id moves page from 2 to 3; a page ending in the same id as before keeps the
                // page number.
                if (commentHelper.lastId == null) {
                    commentHelper.page = 2;
                } else if (!commentHelper.lastId.equals(reply.replyId)) {
                    commentHelper.page = commentHelper.page + 1;
                }
                commentHelper.lastId = reply.replyId;
                commentHelper.lastTime = reply.modifyTime;
            }
        }
    }

    public CommentPageState getCommentHelper() {
        return lazyCommentHelper();
    }

    class EventObserver implements NotificationListener {
        EventObserver() {

        }

        public void onNotify(Notification notification) {

            if ("review_publish".equals(notification.name)) {
                if (notification.data.getInt(BundleKeys.KEY_ID) == view.getReviewId()) {
                    loadReviewDetail();
                }
            } else if ("user_PROFILE_DETAIL_CHANGE".equals(notification.name)) {
                // Every user's detail goes into the model, but the header is rebound only when the
                // changed uid belongs to the review's author.
                UserDetail userDetail = (UserDetail) notification.data.getParcelable("detail");
                if (userDetail != null) {
                    model.updateUserInfo(userDetail);
                    if (model.getAuthorUid() == userDetail.getUid()) {
                        view.getReviewViewHolder().bindUserDetail(userDetail);
                    }
                }
            }
        }
    }

    static class ReviewReplyCallback implements ReplyInputView.ReplyWindowListener {
        private final ReviewDetailContract.ReviewCallbacks callbacks;
        /**
         * Must be set through setReview before onSubmit, which dereferences it.
         */
        private Review review;

        private ReviewReplyCallback(ReviewDetailContract.ReviewCallbacks callbacks) {
            this.callbacks = callbacks;
        }

        void setReview(Review review) {
            this.review = review;
        }

        @Override
        public void onSubmit(String content) {
            // Passes the review's gameId in the sequence argument, together with its reviewId.
            this.callbacks.showReplyResult(content, this.review.gameId, this.review.reviewId);
        }

        @Override
        public void onCancel(String content) {

        }
    }
}
