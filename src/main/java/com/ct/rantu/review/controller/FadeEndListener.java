/*
 * Failure counterpart of the runnables that go on to the real-name check: it changes no state and
 * starts no further step.
 */
package com.ct.rantu.review.controller;

import com.vellatia.commonlibrary.log.core.Logger;

/**
 * Runs when the login did not complete; only logs.
 */
class FadeEndListener implements Runnable {
    final ReviewModule module;

    FadeEndListener(ReviewModule module) {
        this.module = module;
    }

    @Override
    public void run() {
        Logger.debug("invoke login fail on review action");
    }
}
