// Stand-in for the maker's common library (com.vellatia.commonlibrary): runs tasks on the main
// thread, after the current one.
package com.vellatia.commonlibrary.thread;

import android.os.Handler;
import android.os.Looper;

public class TaskExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
