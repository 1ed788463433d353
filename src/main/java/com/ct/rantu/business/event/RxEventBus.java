/*
 * Adds nothing; the private constructor blocks instances and subclasses of this name.
 */
package com.ct.rantu.business.event;

/**
 * The other name of {@link com.ct.rantu.business.util.RxEventBus}.
 */
public class RxEventBus extends com.ct.rantu.business.util.RxEventBus {
    private RxEventBus() {
    }
}
