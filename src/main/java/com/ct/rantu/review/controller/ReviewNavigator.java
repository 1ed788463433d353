/*
 * Singleton that moves the app between review screens and broadcasts review changes. Screens open
 * through FrameworkFacade's environment via startFragment and an argument Bundle. Opening the
 * editor first goes through AccountHelper.runAfterLogin, with ContinueOnLogin or
 * ReviewPublishRunnable as the action and a logging Runnable as the second argument. The send
 * methods each build a Bundle and post a framework Notification, and the notify and update methods
 * are thin names for them.
 */
package com.ct.rantu.review.controller;

import android.app.Activity;
import android.os.Bundle;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.genericframework.tools.BundleBuilder;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.vellatia.commonlibrary.util.StringUtil;
import com.ct.rantu.business.hybrid.SimpleWebViewFragment;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.review.ReviewModule;
import com.ct.rantu.business.modules.review.ReviewModule.Keys;
import com.ct.rantu.business.modules.review.bundle.BundleKey;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.game.model.pojo.AttitudeData;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

public class ReviewNavigator {
    private ReviewNavigator() {
    }

    /**
     * Holder.INSTANCE is built when Holder is first loaded; ReviewNavigatorHolder.getInstance
     * returns the same object.
     */
    public static ReviewNavigator getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static ReviewNavigator INSTANCE = new ReviewNavigator();
    }

    public static final class ReviewNavigatorHolder {
        public static ReviewNavigator getInstance() {
            return Holder.INSTANCE;
        }
    }

    /**
     * Static shortcut to the UserNavigator singleton, so a uid of 0 or less shows a toast instead
     * of a page.
     */
    public static void gotoUserHome(long uid) {
        UserNavigator.getInstance().openUserProfile(uid);
    }

    /**
     * Takes the login-checked path: the editor opens only through the runnable given to
     * AccountHelper.runAfterLogin, with data passed through unchanged.
     */
    public void openReviewPage(int type, ReviewItemData data, AnimInfo animation) {
        openPublishWhenLoggedIn(type, data, animation);
    }

    public void openGame(int gameId, AnimInfo animInfo) {
        Bundle bundle = new BundleBuilder().put(BundleKey.GAME_ID, gameId).put(Keys.ANIM_INFO, animInfo).create();
        FrameworkFacade.getInstance().getEnvironment().startFragment("com.ct.rantu.review.game.fragment.GameDetailFragment", bundle);
    }

    public void goBack() {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        // If the foreground activity is null or not a BaseActivity, nothing is popped and the call
        // has no effect.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).popCurrentFragment();
        }
    }

    public void notifyReviewChanged(Review review) {
        sendReviewDetailUpdate(review);
    }

    /**
     * Despite sharing a name with the Review overload, this one reports a deletion, and it sends
     * nothing unless the checks in sendReviewDeleted pass.
     */
    public void notifyReviewChanged(int gameId, String reviewId) {
        sendReviewDeleted(gameId, reviewId);
    }

    public void updateLikeCount(int appId, int reviewCount) {
        sendReviewCountChanged(appId, reviewCount);
    }

    public void updateText(int appId, String score) {
        sendGameScoreChanged(appId, score);
    }

    public static interface NavigationCallback {
        void onContinue();
    }

    /**
     * handles login before navigate to review editor
     */
    public static interface LoginInterceptor {
        /**
         * go on to open review editor if return {@code false}
         *
         * @param callback invoke {@link NavigationCallback#onContinue()} to go on when login
         * @return true if intercept login, false otherwise
         */
        boolean interceptLogin(NavigationCallback callback);
    }

    /**
     * Unlike openPublishWhenLoggedIn, this path opens the editor with no publish data and lets the
     * interceptor hold it back. A null interceptor means the editor opens directly once the login
     * action runs.
     */
    public void checkLoginThenOpen(final int type, AnimInfo info, final LoginInterceptor interceptor) {
        AccountHelper.runAfterLogin(new ContinueOnLogin(this, interceptor, type, info), new LoginFailLogger(this));
    }

    public void openPublishWhenLoggedIn(int type, ReviewItemData data, AnimInfo animation) {
        AccountHelper.runAfterLogin(new ReviewPublishRunnable(this, type, data, animation), new PublishLoginFailLogger(this));
    }

    /**
     * The editor is opened only here. The type value goes under Keys.GAME_ID, and data may be
     * null, as ContinueOnLogin and NavigationCallbackWrapper pass it.
     */
    final void openReviewPublish(int type, ReviewItemData data, AnimInfo info) {
        Bundle bundle = new BundleBuilder()
                .put(Keys.GAME_ID, type)
                .put(Keys.PUBLISH_DATA, data)
                .put(Keys.ANIM_INFO, info)
                .create();
        FrameworkFacade.getInstance().getEnvironment().startFragment(ReviewModule.Fragments.REVIEW_PUBLISH, bundle);
    }

    public void openReviewWithTitle(int reviewId, String gameName, AnimInfo animInfo, String source) {
        ReviewModule.openReviews(reviewId, gameName, animInfo, false, source);
    }

    public void openReviewById(int reviewId, AnimInfo animInfo) {
        ReviewModule.openReview(reviewId, animInfo);
    }

    /**
     * 点评详情更新
     */
    public void sendReviewDetailUpdate(Review review) {
        // A null review sends nothing. Otherwise the bundle carries the game and review ids plus
        // the review in two parcelable forms: a ReviewItemData built from it and its DTO.
        if (review != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(Keys.GAME_ID, review.gameId);
            bundle.putString(Keys.REVIEW_ID, review.reviewId);
            ReviewItemData data = ReviewItemData.fromReview(review);
            bundle.putParcelable(Keys.REVIEW_ITEM, data);
            bundle.putParcelable(Keys.REVIEW_DTO, review.toDto());
            FrameworkFacade.getInstance().getEnvironment().sendNotification(new Notification("review_detail_update", bundle));
        }
    }

    /**
     * 删除
     */
    public void sendReviewDeleted(int gameId, String reviewId) {
        // For example, gameId 0 or less, or a reviewId that StringUtil.isEmpty accepts, sends no
        // notification.
        if (gameId > 0 && !StringUtil.isEmpty(reviewId)) {
            Bundle bundle = new Bundle();
            bundle.putInt(Keys.GAME_ID, gameId);
            bundle.putString(Keys.REVIEW_ID, reviewId);
            FrameworkFacade.getInstance().getEnvironment().sendNotification(new Notification("review_detail_deleted", bundle));
        }
    }

    /**
     * 发布成功
     */
    public void sendReviewPublished(int gameId, ReviewItemData data) {
        // Only null data is rejected; gameId is sent as given, with no range check.
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(Keys.GAME_ID, gameId);
            bundle.putParcelable(Keys.REVIEW_ITEM, data);
            FrameworkFacade.getInstance().getEnvironment().sendNotification(new Notification("review_publish", bundle));
        }
    }

    /**
     * 通知游戏评论数改变
     */
    public void sendReviewCountChanged(int appId, int reviewCount) {
        Bundle bundle = new Bundle();
        bundle.putInt(Keys.TOTAL_COUNT, reviewCount);
        bundle.putInt(Keys.APP_ID, appId);
        FrameworkFacade.getInstance().getEnvironment().sendNotification(new Notification("notif_review_count_change", bundle));
    }

    /**
     * 通知游戏态度改变
     */
    public void sendGameAttitudeChanged(AttitudeData data) {
        // data must not be null, since its four fields are read without a check; the game id
        // travels under Keys.APP_ID.
        Bundle bundle = new Bundle();
        bundle.putInt(Keys.APP_ID, data.gameId);
        bundle.putInt(Keys.USER_OPTION, data.userOption);
        bundle.putInt(Keys.LIKE_COUNT, data.likeCount);
        bundle.putInt(Keys.UNLIKE_COUNT, data.unlikeCount);
        FrameworkFacade.getInstance().getEnvironment().sendNotification(new Notification("notif_game_attitude_change", bundle));
    }

    /**
     * 发布失败
     */
    public void sendReviewPublishFailed(int code, String message) {
        // The error code is carried under Keys.TOTAL_COUNT and the text under Keys.MESSAGE.
        Bundle bundle = new Bundle();
        bundle.putInt(Keys.TOTAL_COUNT, code);
        bundle.putString(Keys.MESSAGE, message);
        FrameworkFacade.getInstance().getEnvironment().sendNotification(new Notification("review_publish_fail", bundle));
    }

    /**
     * 通知游戏分数改变
     */
    public void sendGameScoreChanged(int appId, String score) {
        Bundle bundle = new Bundle();
        // The score stays a String and travels under Keys.MESSAGE, not under a score key.
        bundle.putString(Keys.MESSAGE, score);
        bundle.putInt(Keys.APP_ID, appId);
        FrameworkFacade.getInstance().getEnvironment().sendNotification(new Notification("notif_game_score_change", bundle));
    }

    public void openAboutPage() {
        // Opens a fixed about page in SimpleWebViewFragment, passing its address under the "url"
        // key.
        Bundle bundle = new BundleBuilder().put("url", "http://m.reviews.example/dimension/about").create();
        FrameworkFacade.getInstance().getEnvironment().startFragment(SimpleWebViewFragment.class.getName(), bundle);
    }

}
