/*
 * Turns a class name into the name used for page statistics, reading the PageAlias annotation by
 * reflection and falling back to the class name itself.
 */
package com.ct.rantu.business.commdata;

import android.text.TextUtils;

import com.ct.rantu.platformadapter.gundam.PageAlias;

/**
 * Names pages in statistics by their {@link PageAlias}.
 */
public final class PageStatHelper {
    private PageStatHelper() {
    }

    /** The page alias of the named class, or the class name when it has none or is not found. */
    public static String getPageName(String className) {
        try {
            PageAlias alias = Class.forName(className).getAnnotation(PageAlias.class);
            if (alias != null) {
                // A null or empty value falls back to the alias's name.
                return TextUtils.isEmpty(alias.value()) ? alias.name() : alias.value();
            }
        } catch (ClassNotFoundException e) {
            // Named by the class name below.
        }
        return className;
    }
}
