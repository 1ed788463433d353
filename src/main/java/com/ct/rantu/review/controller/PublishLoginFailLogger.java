/*
 * Runnable that ReviewNavigator.openPublishWhenLoggedIn passes as the second action to
 * AccountHelper.runAfterLogin; it only logs a debug line.
 */
package com.ct.rantu.review.controller;

import com.vellatia.commonlibrary.log.core.Logger;

class PublishLoginFailLogger implements Runnable {
    final ReviewNavigator owner;

    PublishLoginFailLogger(ReviewNavigator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Logger.debug("invoke login fail on start ReviewPublishFragment");
    }
}
