/*
 * Stateless eager singleton that hands out RxJava 1 schedulers: every accessor returns either
 * Schedulers.io() or AndroidSchedulers.mainThread(). The many aliases below only forward to io()
 * or mainThread(), so changing one of those two changes every alias at once.
 */
package com.ct.rantu.business.thread.scheduler;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The module's Rx schedulers: work (requests, Realm, mock data) runs off the main thread on the io
 * pool; results are delivered on the Android main looper. The several names callers use for each
 * of the two are kept.
 */
public final class ReviewSchedulerHolder {
    private static final ReviewSchedulerHolder INSTANCE = new ReviewSchedulerHolder();

    private ReviewSchedulerHolder() {
    }

    public static ReviewSchedulerHolder getInstance() {
        return INSTANCE;
    }

    /** The scheduler work runs on. */
    public Scheduler io() {
        return Schedulers.io();
    }

    /** The scheduler results are delivered on. */
    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * This alias and every one down to getScheduler forward to io(). Pointing any of them
     * elsewhere would move where that caller's work runs.
     */
    public Scheduler ioScheduler() {
        return io();
    }

    public Scheduler workScheduler() {
        return io();
    }

    public Scheduler getWorkScheduler() {
        return io();
    }

    public Scheduler getSubscribeScheduler() {
        return io();
    }

    public Scheduler requestScheduler() {
        return io();
    }

    public Scheduler mockScheduler() {
        return io();
    }

    public Scheduler getScheduler() {
        return io();
    }

    /**
     * These four forward to mainThread(), so whatever they deliver arrives on the Android main
     * looper, where views may be touched.
     */
    public Scheduler uiScheduler() {
        return mainThread();
    }

    public Scheduler resultScheduler() {
        return mainThread();
    }

    public Scheduler getResultScheduler() {
        return mainThread();
    }

    public Scheduler getObserveScheduler() {
        return mainThread();
    }
}
