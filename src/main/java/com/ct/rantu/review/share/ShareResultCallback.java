/*
 * Callback handed to the share service; cancel and success do nothing, and the error log uses the
 * review id the fragment gives at that moment, not the ShareError.
 */
package com.ct.rantu.review.share;

import com.ct.rantu.business.share.ShareCallback;
import com.ct.rantu.business.share.ShareError;
import com.vellatia.commonlibrary.util.log.Logger;

/**
 * The share service's answer to a card share; only a failure is logged.
 */
final class ShareResultCallback implements ShareCallback {
    final ReviewShareFragment fragment;

    ShareResultCallback(ReviewShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(ShareError error) {
        Logger.e("share of review %s failed", fragment.getReviewId());
    }

    @Override
    public void onSuccess(String platform) {
    }
}
