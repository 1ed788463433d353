// Stand-in for the maker's image loader (com.alralix.export): the obfuscated name of ImageOptions
// and its builder.
package com.alralix.export;

/**
 * {@link ImageOptions} under its obfuscated name; {@link a} is its builder.
 */
public class i extends ImageOptions {
    i(ImageOptions options) {
        super(options);
    }

    /** ImageOptions.Builder: b(boolean) memory cache, c(boolean) disk cache, a/c/b(int) loading, fail and empty image, d() build. */
    public static class a extends ImageOptions.Builder {
        public a b(boolean memoryCache) {
            setMemoryCache(memoryCache);
            return this;
        }

        public a c(boolean diskCache) {
            setDiskCache(diskCache);
            return this;
        }

        public a a(int loadingResId) {
            setLoadingImage(loadingResId);
            return this;
        }

        public a c(int failResId) {
            setFailImage(failResId);
            return this;
        }

        public a b(int emptyResId) {
            setEmptyImage(emptyResId);
            return this;
        }

        public i d() {
            return new i(build());
        }
    }
}
