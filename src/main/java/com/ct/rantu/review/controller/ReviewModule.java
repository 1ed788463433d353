/*
 * Entry point for review actions. It runs actions behind RTLogin's login check, passes review item
 * data through RealNameChecker, and opens the review share fragment with a review and a game sent
 * as parcelables. The single instance lives in ReviewModuleHolder and is built when that holder
 * class is first initialized. The JVM makes class initialization thread-safe, so the holder's
 * getInstance needs no locking.
 */
package com.ct.rantu.review.controller;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.modules.account.RTLogin;
import com.ct.rantu.business.modules.realname.RealNameChecker;
import com.ct.rantu.business.modules.review.ModuleReviewDef;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

public final class ReviewModule {
    private ReviewModule() {
    }

    // Used by the holder to create the singleton.
    ReviewModule(byte b) {
        this();
    }

    // Hands the review action to the real-name verification flow.
    static void checkRealNameAndRun(ReviewModule module, int type, ReviewItemData data, AnimInfo animInfo) {
        RealNameChecker.check(new RealNameCheckedAction(module, type, data, animInfo));
    }

    /**
     * Wraps this module, the callback and the type in a LoginInterceptAction. It passes that
     * action, with a FadeEndListener built from this module, to RTLogin.runIfLoggedIn.
     */
    public final void runWithLogin(final int type, final ActionCallback callback) {
        RTLogin.runIfLoggedIn(new LoginInterceptAction(this, callback, type), new FadeEndListener(this));
    }

    /**
     * Uses the same pattern as runWithLogin, but the action also carries the review item data and
     * the animation info along with the type.
     */
    public final void runWithLoginAndData(final int type, final ReviewItemData data, final AnimInfo animInfo) {
        RTLogin.runIfLoggedIn(new RingAngleUpdater(this, type, data, animInfo), new SpinnerSetListener(this));
    }

    public static void openReviewFragment(Review review, Game game) {
        Bundle bundle = new BundleBuilder()
                .putParcelable(ModuleReviewDef.ArgKeys.reviewInfoKey, review)
                .putParcelable(ModuleReviewDef.ArgKeys.gameInfoKey, game).bundle;
        Framework.getInstance().getEnvironment().startFragment(ModuleReviewDef.FragmentNames.reviewShareFragment, bundle, false, 3);
    }

    public interface ActionResult {
        void onResult();
    }

    public interface ActionCallback {
        boolean intercept(ActionResult actionResult);
    }

    public static final class ReviewModuleHolder {
        private static ReviewModule instance = new ReviewModule((byte) 0);

        public static ReviewModule getInstance() {
            return instance;
        }
    }
}
