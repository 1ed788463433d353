/*
 * Callback given to PermissionRequester for one share; only onGranted is implemented, and it
 * starts saveAndShare with the platform captured at construction.
 */
package com.ct.rantu.review.share;

import com.ct.rantu.libraries.permission.PermissionRequester;

/**
 * With storage granted, saves the card and shares it to the platform.
 */
final class SharePermissionCallback implements PermissionRequester.Callback {
    final ReviewShareFragment fragment;
    final String platform;

    SharePermissionCallback(ReviewShareFragment fragment, String platform) {
        this.fragment = fragment;
        this.platform = platform;
    }

    @Override
    public void onGranted() {
        ReviewShareFragment.saveAndShare(fragment, platform);
    }
}
