/*
 * Private constructor; it is only reached through the inherited static methods.
 */
package com.ct.rantu.business.utils;

/**
 * The other name of {@link com.ct.rantu.business.util.NumberUtil}.
 */
public class NumberUtil extends com.ct.rantu.business.util.NumberUtil {
    private NumberUtil() {
    }
}
