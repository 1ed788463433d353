/*
 * Checks permissions for a fragment. When one is missing, it parks the callback in a static map
 * keyed by that fragment until the fragment passes its permission result to
 * onRequestPermissionsResult. The host fragment must call that method from its own result handler,
 * or the callback never runs.
 */
package com.ct.rantu.libraries.permission;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Runs the callback when the fragment's app holds all the given permissions; otherwise asks the
 * user for them and keeps the callback, which runs once the fragment hands on a result that grants
 * them all ({@link #onRequestPermissionsResult}).
 */
public class PermissionRequester {
    /**
     * Weak keys let an entry go once its fragment is collected. There is one pending callback per
     * fragment, so a new request replaces the older one.
     */
    private static final Map<Fragment, Callback> PENDING = new WeakHashMap<>();

    private final Fragment fragment;
    private final Callback callback;

    public PermissionRequester(Fragment fragment, Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void request(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                // On the first permission not yet granted, the whole array is requested with
                // request code 0. An empty array runs the callback at once.
                PENDING.put(fragment, callback);
                fragment.requestPermissions(permissions, 0);
                return;
            }
        }
        callback.onGranted();
    }

    /** The answer to the fragment's request: its pending callback runs when every permission is granted. */
    public static void onRequestPermissionsResult(Fragment fragment, int[] grantResults) {
        // The callback is removed before the check, so a denied request drops it and it runs at
        // most once. An empty result runs nothing.
        Callback callback = PENDING.remove(fragment);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (callback != null && grantResults.length > 0) {
            callback.onGranted();
        }
    }

    public interface Callback {
        void onGranted();
    }
}
