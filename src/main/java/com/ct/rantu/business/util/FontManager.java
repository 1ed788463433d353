/*
 * Eager singleton: the three Typeface fields are built once, when INSTANCE is created at class
 * load, and are shared by every caller. getInstance and both nested holders return that same
 * INSTANCE, so they can never disagree.
 */
package com.ct.rantu.business.util;

import android.graphics.Typeface;

/**
 * The typefaces the pages share: one for numbers and scores, a bold one for numbers and one for
 * names. Created once; the module brings no font files, so they are the system's families.
 */
public class FontManager {
    private static final FontManager INSTANCE = new FontManager();

    public final Typeface numberTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public final Typeface numberBoldFont = Typeface.create("sans-serif-condensed", Typeface.BOLD);
    public final Typeface aggFont = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    /**
     * Protected so the alias subclass can extend it. Any subclass instance would build its own
     * typefaces, but getInstance keeps returning the base INSTANCE.
     */
    protected FontManager() {
    }

    public static FontManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the regular condensed face, not the bold or the medium one.
     */
    public Typeface getTypeface() {
        return numberTypeface;
    }

    /** The older way in to the same fonts. */
    public static final class FontManagerHolder {
        private FontManagerHolder() {
        }

        public static FontManager getInstance() {
            return INSTANCE;
        }
    }

    /** The older way in to the same fonts. */
    public static final class TypefaceProvider {
        private TypefaceProvider() {
        }

        public static FontManager getInstance() {
            return INSTANCE;
        }
    }
}
