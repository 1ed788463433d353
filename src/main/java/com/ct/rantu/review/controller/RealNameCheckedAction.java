/*
 * Final runnable of the review-writing path: the type, item data and animation info captured at
 * construction go unchanged to the ReviewNavigator singleton's openReviewPublish, with no null
 * check on any of them.
 */
package com.ct.rantu.review.controller;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

/**
 * Runs once the real-name check passed: opens the review editor with the carried type and data.
 */
class RealNameCheckedAction implements Runnable {
    final ReviewModule module;
    final int type;
    final ReviewItemData data;
    final AnimInfo animInfo;

    RealNameCheckedAction(ReviewModule module, int type, ReviewItemData data, AnimInfo animInfo) {
        this.module = module;
        this.type = type;
        this.data = data;
        this.animInfo = animInfo;
    }

    @Override
    public void run() {
        ReviewNavigator.getInstance().openReviewPublish(type, data, animInfo);
    }
}
