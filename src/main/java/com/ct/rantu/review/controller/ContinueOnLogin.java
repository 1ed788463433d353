/*
 * Runnable that ReviewNavigator.checkLoginThenOpen hands to AccountHelper.runAfterLogin. When run,
 * it opens the review editor with no publish data, but first lets an optional LoginInterceptor
 * hold the step back.
 */
package com.ct.rantu.review.controller;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;

class ContinueOnLogin implements Runnable {
    final ReviewNavigator owner;
    final ReviewNavigator.LoginInterceptor interceptor;
    final int reviewType;
    final AnimInfo info;

    ContinueOnLogin(ReviewNavigator owner, ReviewNavigator.LoginInterceptor interceptor, int reviewType, AnimInfo info) {
        this.owner = owner;
        this.interceptor = interceptor;
        this.reviewType = reviewType;
        this.info = info;
    }

    @Override
    public void run() {
        if (interceptor != null) {//发起者的拦截
            NavigationCallbackWrapper callback = new NavigationCallbackWrapper(this);
            // When interceptLogin returns true, nothing opens here. The interceptor keeps the
            // callback, and the editor opens only if it calls onContinue.
            if (!interceptor.interceptLogin(callback)) {
                owner.openReviewPublish(reviewType, null, info);
            }
        } else {
            owner.openReviewPublish(reviewType, null, info);
        }
    }
}
