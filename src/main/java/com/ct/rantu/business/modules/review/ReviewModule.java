/*
 * Names the bundle keys and page class names shared between the review module and its host, and
 * opens the review list and review detail pages through the framework's startFragment. openReview
 * first asks the review back end for the review's game on the io scheduler, then opens the detail
 * page on the main scheduler through ModuleReviewDef.
 */
package com.ct.rantu.business.modules.review;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.service.noah_review.ReviewApi;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;

/**
 * The review module's names for the host: the bundle keys of its messages, notifications and pages,
 * and the class names of the pages it opens.
 */
public final class ReviewModule {
    private ReviewModule() {
    }

    /**
     * Keys of the bundles the module and the host exchange. The other key holders of the module
     * name the same strings where their bundles meet these.
     */
    public static final class Keys {
        // Also the int a publish page reads as its game, and the id a detail page compares on
        // review_publish.
        public static final String GAME_ID = "gameId";
        public static final String GAME_IDS = "gameIds";
        public static final String APP_ID = "appId";
        public static final String PKG_ID = "pkgId";
        public static final String REVIEW_ID = "reviewId";
        public static final String REVIEW_ITEM = "reviewItem";
        public static final String REVIEW_DTO = "reviewDto";
        /**
         * An alias, not a new key: PUBLISH_DATA and REVIEW_ITEM are the same string, so both write
         * the same bundle slot.
         */
        public static final String PUBLISH_DATA = REVIEW_ITEM;
        public static final String ANIM_INFO = "anim_info";
        public static final String INDICATE_TYPE = "indicateType";
        public static final String GAME_INDICATES = "gameIndicates";
        public static final String USER_OPTION = "userOption";
        public static final String LIKE_COUNT = "likeCount";
        public static final String UNLIKE_COUNT = "unlikeCount";
        public static final String TOTAL_COUNT = "totalCount";
        public static final String RESULT = "result_boolean";
        public static final String MESSAGE = "message";
    }

    public static final class Fragments {
        /**
         * Page class names are passed as plain strings, so the compiler does not check them
         * against the classes.
         */
        public static final String REVIEW_PUBLISH = "com.ct.rantu.review.publish.PublishFragment";
        public static final String REVIEW_LIST = "com.ct.rantu.review.list.ReviewListFragment";
        public static final String REVIEW_DETAIL = "com.ct.rantu.review.detail.ReviewDetailFragment";
    }

    /**
     * Opens the game's review list.
     */
    public static void openReviews(int gameId, String gameName, AnimInfo animInfo, boolean flag, String source) {
        // The bundle carries only the game id under "gameId" and the animation info under
        // "anim_info".
        Bundle bundle = new BundleBuilder().put(Keys.GAME_ID, gameId).put(Keys.ANIM_INFO, animInfo).create();
        FrameworkFacade.getInstance().getEnvironment().startFragment(Fragments.REVIEW_LIST, bundle);
    }

    /**
     * Opens the review detail page of the review with this id, with its game shown. The page needs
     * the review's game too, which the back end's detail of the review tells; when there is none
     * (the review is gone), the page opens without a game and says so.
     */
    public static void openReview(int reviewId, final AnimInfo animInfo) {
        // The review id travels as a string, both to the back end and in the detail page's bundle:
        // 42 becomes "42".
        final String reviewKey = String.valueOf(reviewId);
        Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                // A blocking request on the io scheduler; only the game id of the returned detail
                // is used.
                return RequestExecutor.execute(ReviewApi.INSTANCE.getReviewDetailWithAddition(0, reviewKey, 2, 1, 1)).result.data.gameId;
            }
        }).subscribeOn(ReviewSchedulerHolder.getInstance().io()).observeOn(ReviewSchedulerHolder.getInstance().mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer gameId) {
                        // Runs on the main scheduler; with a game id of 7, the detail page gets
                        // gameId=7 and reviewId="42".
                        ModuleReviewDef.openReviewDetail(gameId, reviewKey, animInfo, true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Any failure, whether from the network or from an empty answer, still
                        // opens the detail page, with game id 0.
                        ModuleReviewDef.openReviewDetail(0, reviewKey, animInfo, true);
                    }
                });
    }
}
