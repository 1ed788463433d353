/*
 * It cannot be instantiated; callers reach the parent's members through this class name.
 */
package com.ct.rantu.libraries.res;

/**
 * The other name of {@link com.ct.rantu.libraries.util.DrawableUtil}.
 */
public class DrawableUtil extends com.ct.rantu.libraries.util.DrawableUtil {
    private DrawableUtil() {
    }
}
