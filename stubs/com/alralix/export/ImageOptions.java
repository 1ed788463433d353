// Stand-in for the maker's image loader (com.alralix.export): what an image view shows while a URL
// loads, when it fails and when there is none.
package com.alralix.export;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.norrirel.uikit.tool.DrawableCompat;

/**
 * The loading, failure and empty images, each a resource id (raw icons included) or a drawable,
 * and whether loaded images are cached.
 */
public class ImageOptions {
    /**
     * Holds what an image view shows on failure or with no URL, each as a drawable or a resource
     * id; image() prefers the drawable, then a nonzero id, and gives null when both are unset, as
     * with the builder's defaults.
     */
    final boolean memoryCache;
    final boolean diskCache;
    final int loadingImageResId;
    final int failImageResId;
    final int emptyImageResId;
    final Drawable loadingDrawable;
    final Drawable failDrawable;
    final Drawable emptyDrawable;

    ImageOptions(boolean memoryCache, boolean diskCache, int loadingImageResId, int failImageResId, int emptyImageResId,
                 Drawable loadingDrawable, Drawable failDrawable, Drawable emptyDrawable) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.loadingImageResId = loadingImageResId;
        this.failImageResId = failImageResId;
        this.emptyImageResId = emptyImageResId;
        this.loadingDrawable = loadingDrawable;
        this.failDrawable = failDrawable;
        this.emptyDrawable = emptyDrawable;
    }

    Drawable failImage(Context context) {
        return image(context, failDrawable, failImageResId);
    }

    Drawable emptyImage(Context context) {
        return image(context, emptyDrawable, emptyImageResId);
    }

    private static Drawable image(Context context, Drawable drawable, int resId) {
        return drawable != null ? drawable : resId != 0 ? DrawableCompat.getDrawable(context, resId) : null;
    }

    public static class Builder {
        public int loadingImageResId;
        public int failImageResId;
        public int emptyImageResId;
        boolean memoryCache;
        boolean diskCache;

        public Builder setMemoryCache(boolean memoryCache) {
            this.memoryCache = memoryCache;
            return this;
        }

        public Builder setDiskCache(boolean diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder setLoadingImage(int resId) {
            loadingImageResId = resId;
            return this;
        }

        public Builder setFailImage(int resId) {
            failImageResId = resId;
            return this;
        }

        public Builder setEmptyImage(int resId) {
            emptyImageResId = resId;
            return this;
        }

        public ImageOptions build() {
            return new ImageOptions(memoryCache, diskCache, loadingImageResId, failImageResId, emptyImageResId,
                    null, null, null);
        }
    }
}
