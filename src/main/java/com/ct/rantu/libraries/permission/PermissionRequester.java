package com.ct.rantu.libraries.permission;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * Runs the callback when the fragment's app holds all the given permissions; otherwise asks the
 * user for them, and the action is taken again once granted.
 */
public class PermissionRequester {
    private final Fragment fragment;
    private final Callback callback;

    public PermissionRequester(Fragment fragment, Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void request(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(permissions, 0);
                return;
            }
        }
        callback.onGranted();
    }

    public interface Callback {
        void onGranted();
    }
}
