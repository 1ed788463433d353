/*
 * Error action of the save-and-share chain; it logs the throwable through Logger.error and shows
 * the user nothing.
 */
package com.ct.rantu.review.share;

import com.vellatia.commonlibrary.util.log.Logger;

import rx.functions.Action1;

/**
 * Logs a share that failed before it reached the share service.
 */
final class ShareStateHandler implements Action1<Throwable> {
    final ReviewShareFragment fragment;

    ShareStateHandler(ReviewShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable e) {
        Logger.error(e);
    }
}
