/*
 * Observer that turns every outcome of the vote request into at most one log line and passes
 * nothing back to the caller.
 */
package com.ct.rantu.review.controller;

import rx.Observer;

import com.vellatia.commonlibrary.log.core.Logger;

/**
 * The outcome of a vote a review list row sent. The row has already changed on the vote's event,
 * so the outcome is only logged.
 */
public class UserOptionCallback implements Observer<Integer> {
    final ReviewModule module;

    public UserOptionCallback(ReviewModule module) {
        this.module = module;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        // Only the throwable's message goes into the log, not its stack trace.
        Logger.error("review vote failed " + throwable.getMessage());
    }

    @Override
    public void onNext(Integer result) {
        // The result is appended as is; a null result prints as null.
        Logger.error("review vote sent " + result);
    }
}
