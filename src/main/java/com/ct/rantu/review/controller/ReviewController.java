/*
 * Singleton controller that answers three framework messages about reviews and reacts to review
 * notifications. onMessage reads ids from the request Bundle and starts an Rx chain whose loads
 * run on the work scheduler. Small Observer classes then build the reply Bundle for the caller's
 * IResultListener on the UI scheduler. The ReviewRepository is created on the first message that
 * needs it and reused after that.
 */
package com.ct.rantu.review.controller;

import android.os.Bundle;

import rx.Observable;

import cn.brivovia.genericframework.basic.BaseController;
import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.genericframework.basic.RegisterMessages;
import cn.brivovia.genericframework.basic.RegisterNotifications;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.vellatia.commonlibrary.log.core.Logger;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.business.modules.review.ReviewModule.Keys;
import com.ct.rantu.review.detail.model.datasource.NetworkReviewDetailModel;
import com.ct.rantu.review.game.model.ReviewModel;
import com.ct.rantu.review.game.model.ReviewRepository;

import java.util.ArrayList;
import java.util.List;

@RegisterMessages(value = {"msg_rw_qey_gam_attit", "msg_indicate_to_review", "msg_indicate_to_game"})
@RegisterNotifications(value = {"notify_Login_state_changed", "review_detail_deleted", "review_publish", "review_publish_fail", "notif_review_count_change"})
public class ReviewController extends BaseController {

    // This method and ReviewControllerHolder.getInstance return the same INSTANCE, built when the
    // holder class is first loaded.
    public static ReviewController getInstance() {
        return ReviewControllerHolder.INSTANCE;
    }

    public static final class ReviewControllerHolder {
        private static final ReviewController INSTANCE = new ReviewController();

        public static ReviewController getInstance() {
            return INSTANCE;
        }
    }

    public ReviewNavigator getReviewChangeNotifier() {
        return ReviewNavigator.getInstance();
    }

    private ReviewRepository reviewModel;

    @Override
    public void onMessage(String msgId, Bundle bundle, IResultListener resultListener) {
        // A reply is sent from here only when the ids cannot be used, that is, the bundle is null
        // or GAME_IDS is null or empty. Otherwise GameAttitudeCallback replies later.
        if ("msg_rw_qey_gam_attit".equals(msgId)) {
            boolean replyResult = false;

            if (bundle != null) {
                ArrayList<Integer> gameIds = bundle.getIntegerArrayList(Keys.GAME_IDS);
                if (gameIds != null && !gameIds.isEmpty()) {
                    indicateReviewIds(gameIds, resultListener);
                    replyResult = true;
                }
            }
            if (!replyResult && resultListener != null) {//回调不成功
                BundleBuilder result = new BundleBuilder();
                result.put(Keys.RESULT, false);
                resultListener.onResult(result.create());
            }

        } else if ("msg_indicate_to_game".equals(msgId)) {
            // With a null bundle no reply is sent at all. Missing int keys read as 0, since
            // Bundle.getInt defaults to 0.
            if (bundle != null) {
                requestReviewAttitude(bundle.getInt(Keys.GAME_ID),
                        bundle.getInt(Keys.PKG_ID),
                        resultListener);
            }
        } else if ("msg_indicate_to_review".equals(msgId)) {
            // The review id travels as a long here and becomes a String for the network call; a
            // null bundle again means no reply.
            if (bundle != null) {
                indicateToReview(bundle.getInt(Keys.GAME_ID),
                        bundle.getLong(Keys.REVIEW_ID),
                        bundle.getInt(Keys.INDICATE_TYPE),
                        resultListener);
            }
        }
    }

    @Override
    public void onNotify(Notification reviewNotify) {
        super.onNotify(reviewNotify);
        String msgId = reviewNotify.id;

        if ("notify_Login_state_changed".equals(msgId)) {

        } else if ("review_detail_deleted".equals(msgId)) {//删除
            // The deletion payload carries the review id as a String, matching what
            // ReviewNavigator.sendReviewDeleted puts; a missing GAME_ID reads as 0.
            if (reviewNotify.bundle != null) {
                int game = reviewNotify.bundle.getInt(Keys.GAME_ID);
                String reviewId = reviewNotify.bundle.getString(Keys.REVIEW_ID);
                new ReviewModel().removeReviewOwnedBy(game, reviewId);
            }
        } else if ("review_publish".equals(msgId)) {//新的点评
        } else if ("review_publish_fail".equals(msgId)) {
        } else if ("notif_review_count_change".equals(msgId)) {
            if (reviewNotify.bundle != null) {
                int totalCount = reviewNotify.bundle.getInt(Keys.TOTAL_COUNT);
                int appId = reviewNotify.bundle.getInt(Keys.APP_ID);
                Logger.debug("onNotify > notifyReviewCountChange > game id: " + appId + " totalCount: " + totalCount);
            }
        }
    }

    // The repository exists only after the first message that needs it, and the same instance then
    // serves every later request.
    private ReviewRepository getReviewModel() {
        if (reviewModel == null) {
            reviewModel = new ReviewRepository();
        }
        return reviewModel;
    }

    /**
     * 去游戏 请求点评关系
     */
    private void requestReviewAttitude(int gameId,
                                       int pkgId,
                                       IResultListener callback) {
        // loadReviews is subscribed on the work scheduler, and IndicateCallback is called on the
        // scheduler from uiScheduler.
        getReviewModel().loadReviews(gameId, pkgId)
                .subscribeOn(ReviewSchedulerHolder.getInstance().workScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().uiScheduler())
                .subscribe(new IndicateCallback(this, callback));

    }

    /**
     * 回调结果给游戏
     */
    void replyResult(boolean success, IResultListener callback) {
        // callback may be null; then no reply is sent.
        if (callback == null) {
            return;
        }
        // The reply bundle holds the single entry Keys.RESULT, for example true and nothing else.
        BundleBuilder result = new BundleBuilder();
        result.put(Keys.RESULT, success);
        callback.onResult(result.create());
    }

    /**
     * 去流程 请求点评关系
     */
    private void indicateReviewIds(List<Integer> gameIds, IResultListener callback) {
        // Same threading as requestReviewAttitude, but GameAttitudeCallback converts the list into
        // GameIndicate objects.
        getReviewModel().loadReviewsByIds(gameIds)
                .subscribeOn(ReviewSchedulerHolder.getInstance().workScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().uiScheduler())
                .subscribe(new GameAttitudeCallback(this, callback));
    }

    /**
     * 点赞 与 踩
     */
    private void indicateToReview(int gameId,
                                  long reviewId,
                                  int type,
                                  IResultListener callback) {
        // With no subscribeOn, praiseReview's observable subscribes on the calling thread unless
        // it sets its own scheduler; only delivery moves to the UI scheduler. For example,
        // reviewId 12345 is sent as "12345".
        new NetworkReviewDetailModel().praiseReview(String.valueOf(reviewId), type, gameId)
                .observeOn(ReviewSchedulerHolder.getInstance().uiScheduler())
                .subscribe(new IndicateReviewCallback(this, callback));

        // A second, independent chain starts at once without waiting for the network one. It
        // passes the type through IdentityMapper on the work scheduler and only logs it, so the
        // two log lines can come in either order.
        Observable.just(Integer.valueOf(type))
                .subscribeOn(ReviewSchedulerHolder.getInstance().workScheduler())
                .map(new IdentityMapper(this))
                .subscribe(new IndicateReviewLocalCallback(this));
    }
}
