/*
 * Stateless forwarder: it returns the very same ReviewSchedulerHolder instance as
 * ReviewSchedulerHolder.getInstance().
 */
package com.ct.rantu.business.thread.scheduler;

/**
 * The scheduler holder under the name the share page uses.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static ReviewSchedulerHolder getInstance() {
        return ReviewSchedulerHolder.getInstance();
    }
}
