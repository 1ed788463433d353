/*
 * Login-success step that first offers the action callback a chance to take over, then hands the
 * held type to ReviewModule's real-name check.
 */
package com.ct.rantu.review.controller;

/**
 * Runs once logged in. A callback that intercepts goes on later through onResult; otherwise the
 * real-name check follows at once, with no data.
 */
class LoginInterceptAction implements Runnable, ReviewModule.ActionResult {
    final ReviewModule module;
    final ReviewModule.ActionCallback callback;
    final int type;

    LoginInterceptAction(ReviewModule module, ReviewModule.ActionCallback callback, int type) {
        this.module = module;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void run() {
        // A null callback counts as not intercepting; an intercepting callback is handed this
        // object to resume with.
        if (callback == null || !callback.intercept(this)) {
            onResult();
        }
    }

    @Override
    public void onResult() {
        ReviewModule.checkRealNameAndRun(module, type, null, null);
    }
}
