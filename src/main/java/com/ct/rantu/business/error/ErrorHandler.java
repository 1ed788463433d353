/*
 * Last-resort failure reporting: handle reads a code, logs the failure, then posts a toast to the
 * main thread for the activity that is current when handle runs.
 */
package com.ct.rantu.business.error;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.brivovia.genericframework.basic.FrameworkFacade;

import com.ct.rantu.business.exception.NetworkException;
import com.norrirel.uikit.widget.toast.AppToast;

/**
 * The default handling of a failed request that the caller does not handle itself: it is logged
 * with its code, and its message is shown as a short toast on the current page, if any.
 */
public final class ErrorHandler {
    private static final String TAG = "ErrorHandler";

    private ErrorHandler() {
    }

    public static void handle(final Throwable e) {
        // Only NetworkException and its subclasses, such as ApiException, carry a code; any other
        // throwable is logged with code 0.
        int code = e instanceof NetworkException ? ((NetworkException) e).getCode() : 0;
        Log.w(TAG, "request failed, code " + code + ": " + e.getMessage(), e);
        final Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity != null && e.getMessage() != null) {
            // The toast is posted to the main looper, so handle may be called from a background
            // thread; no toast is shown without a current activity or without a message.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AppToast.makeText(activity, e.getMessage(), 0).show();
                }
            });
        }
    }
}
