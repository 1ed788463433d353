/*
 * Static hooks with no state. onRequest only writes a debug log line, while onResponse and onState
 * pass to ResponseChecker, whose runtime exceptions propagate unchanged out of these hooks to
 * their caller.
 */
package com.ct.rantu.business.request;

import android.util.Log;

import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import com.ct.rantu.business.response.ResponseChecker;

/**
 * Watches the requests RequestExecutor runs: logs each one and checks what comes back, so a
 * failed answer reaches the caller as an error.
 */
public final class RequestMonitor {
    private static final String TAG = "RequestMonitor";

    private RequestMonitor() {
    }

    public static void onRequest(Object call) {
        Log.d(TAG, "request " + call);
    }

    public static void onResponse(NGResponse response) {
        ResponseChecker.checkResponse(response);
    }

    public static void onState(NGState state) {
        ResponseChecker.checkState(state);
    }
}
