package com.ct.rantu.review.controller;

import b.bj;

import com.vellatia.commonlibrary.log.core.Logger;

/**
 * The outcome of a vote a review list row sent. The row has already changed on the vote's event,
 * so the outcome is only logged.
 */
public class UserOptionCallback implements bj<Integer> {
    final ReviewModule module;

    public UserOptionCallback(ReviewModule module) {
        this.module = module;
    }

    @Override
    public void aE_() {
    }

    @Override
    public void a(Throwable throwable) {
        Logger.error("review vote failed " + throwable.getMessage());
    }

    @Override
    public void b_(Integer result) {
        Logger.error("review vote sent " + result);
    }
}
