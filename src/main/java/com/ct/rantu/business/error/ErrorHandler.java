package com.ct.rantu.business.error;

import android.util.Log;

import com.ct.rantu.business.exception.NetworkException;

/**
 * The default handling of a failed request that the caller does not handle itself: it is logged
 * with its code.
 */
public final class ErrorHandler {
    private static final String TAG = "ErrorHandler";

    private ErrorHandler() {
    }

    public static void handle(Throwable e) {
        int code = e instanceof NetworkException ? ((NetworkException) e).getCode() : 0;
        Log.w(TAG, "request failed, code " + code + ": " + e.getMessage(), e);
    }
}
