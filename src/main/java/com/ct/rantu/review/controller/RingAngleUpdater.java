/*
 * Keeps the review type, item data and animation info across the login step, then passes them with
 * the module to ReviewModule.checkRealNameAndRun.
 */
package com.ct.rantu.review.controller;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

/**
 * Runs once logged in: the real-name check follows, carrying the review item and animation info.
 */
class RingAngleUpdater implements Runnable {
    final ReviewModule module;
    final int type;
    final ReviewItemData data;
    final AnimInfo animInfo;

    RingAngleUpdater(ReviewModule module, int type, ReviewItemData data, AnimInfo animInfo) {
        this.module = module;
        this.type = type;
        this.data = data;
        this.animInfo = animInfo;
    }

    @Override
    public void run() {
        // Unlike in LoginInterceptAction, no callback can intercept here, and the item data is
        // carried on.
        ReviewModule.checkRealNameAndRun(module, type, data, animInfo);
    }
}
