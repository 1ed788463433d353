// Stand-in for the maker's common library (com.vellatia.commonlibrary): app-wide helpers that need
// no Context from their caller.
package com.vellatia.commonlibrary.util;

import android.app.Application;

/**
 * The running application, and the screen width read from its display.
 */
public class CommonUtil {
    /** The application of this process, as the platform's activity thread knows it. */
    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static int getScreenWidth() {
        return getApplication().getResources().getDisplayMetrics().widthPixels;
    }
}
