/*
 * Collects the review module's bundle keys and page names for callers and opens the review detail
 * page. Most keys reuse ReviewModule.Keys strings, so a value put under one name is read under
 * another. openReviewDetail fills the detail page's bundle and hands it to the framework's
 * startFragment.
 */
package com.ct.rantu.business.modules.review;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.business.modules.review.ReviewModule.Fragments;
import com.ct.rantu.business.modules.review.ReviewModule.Keys;
import com.ct.rantu.business.modules.review.constant.ReviewBundleKeys;

/**
 * Key and page names of the review module under the names its pages and controllers read.
 */
public final class ModuleReviewDef {
    private ModuleReviewDef() {
    }

    public static final class BundleKey {
        /**
         * These are the same strings as Keys.GAME_ID and Keys.REVIEW_ID, so these names and the
         * Keys names fill the same bundle slots.
         */
        public static final String GAME_ID = Keys.GAME_ID;
        public static final String REVIEW_ID = Keys.REVIEW_ID;
        public static final String REVIEW = "review";
        public static final String QUALIFY_TYPE = "qualifyType";
        public static final String LOCATE_POSTFIX = "locatePostfix";
    }

    public static final class BundleKeys {
        public static final String GAME_ID = Keys.GAME_ID;
    }

    public static final class ArgKeys {
        // The share page reads the review under BundleKey.REVIEW.
        public static final String reviewInfoKey = BundleKey.REVIEW;
        public static final String gameInfoKey = "game";
    }

    public static final class FragmentNames {
        public static final String reviewShareFragment = "com.ct.rantu.review.share.ReviewShareFragment";
    }

    /**
     * Opens the detail page of a game's review.
     */
    public static void openReviewDetail(int gameId, String reviewId, AnimInfo animInfo, boolean showGameInfo) {
        // The game id goes under ReviewBundleKeys.REVIEW_ID, which is the string "gameId", and the
        // review id goes under REVIEW_KEY, "reviewId": openReviewDetail(7, "42", ...) gives
        // gameId=7 and reviewId="42".
        Bundle bundle = new BundleBuilder()
                .put(ReviewBundleKeys.REVIEW_ID, gameId)
                .put(ReviewBundleKeys.REVIEW_KEY, reviewId)
                .put(ReviewBundleKeys.SHOW_GAME_INFO, showGameInfo)
                .put(Keys.ANIM_INFO, animInfo)
                .create();
        FrameworkFacade.getInstance().getEnvironment().startFragment(Fragments.REVIEW_DETAIL, bundle);
    }
}
