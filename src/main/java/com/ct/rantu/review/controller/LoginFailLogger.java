/*
 * Runnable that ReviewNavigator.checkLoginThenOpen passes as the second action to
 * AccountHelper.runAfterLogin; it only writes a debug log line.
 */
package com.ct.rantu.review.controller;

import com.vellatia.commonlibrary.log.core.Logger;

class LoginFailLogger implements Runnable {
    final ReviewNavigator owner;

    LoginFailLogger(ReviewNavigator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Logger.debug("invoke login fail on start ReviewPublishFragment");
    }
}
