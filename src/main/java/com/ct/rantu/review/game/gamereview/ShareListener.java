/*
 * Records the outcome of sharing a game as one debug log line for each of cancel, error and
 * success. The error object and the success string are not written to the log.
 */
package com.ct.rantu.review.game.gamereview;

import com.vellatia.commonlibrary.debug.log.Logger;
import com.ct.rantu.business.share.ShareCallback;
import com.ct.rantu.business.share.ShareError;

class ShareListener implements ShareCallback {
    final ReviewListPresenter presenter;

    ShareListener(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    public void onCancel() {
        Logger.debug("GameDetailPresenter# shareGame canceled", new Object[0]);
    }

    public void onError(ShareError error) {
        Logger.debug("GameDetailPresenter# shareGame error", new Object[0]);
    }

    public void onSuccess(String str) {
        Logger.debug("GameDetailPresenter# shareGame success", new Object[0]);
    }
}
