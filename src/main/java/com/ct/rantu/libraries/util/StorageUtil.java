/*
 * Checks whether the device's shared storage can be used for both reading and writing.
 */
package com.ct.rantu.libraries.util;

import android.os.Environment;

/**
 * The state of the device's shared storage.
 */
public final class StorageUtil {
    private StorageUtil() {
    }

    /** True when shared storage is mounted for reading and writing. */
    public static boolean isExternalStorageAvailable() {
        // Only MEDIA_MOUNTED counts; a read-only mount or a removed card returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
