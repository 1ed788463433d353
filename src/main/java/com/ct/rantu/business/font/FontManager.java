/*
 * Adds nothing; the private constructor blocks instances and subclasses of this name.
 */
package com.ct.rantu.business.font;

/**
 * The other name of {@link com.ct.rantu.business.util.FontManager}.
 */
public class FontManager extends com.ct.rantu.business.util.FontManager {
    private FontManager() {
    }
}
