package com.ct.rantu.business.util;

/**
 * An event posted on the {@link RxEventBus}.
 */
public class BusEvent {
}
