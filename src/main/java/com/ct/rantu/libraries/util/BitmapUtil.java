/*
 * Writes a bitmap to a file path, creating any missing parent folders. Each failure is reported as
 * an IOException.
 */
package com.ct.rantu.libraries.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writing bitmaps to files.
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** Writes the bitmap to the path in the format, making the folders it needs. */
    public static void saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        // mkdirs can fail, for example without write access, so its result is checked rather than
        // ignored.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        // try-with-resources closes the stream even when compress fails or throws.
        try (OutputStream out = new FileOutputStream(file)) {
            // compress signals failure through its result, which is turned into an exception here
            // so the caller can't miss it.
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("Cannot write " + path);
            }
        }
    }
}
