// Stand-in for the maker's image loader (com.alralix.export): image options under their other
// naming (empty URI / on loading / on fail, as resource ids or drawables).
package com.alralix.export;

import android.graphics.drawable.Drawable;

/**
 * {@link ImageOptions} built from the other naming; displayer is kept for the caller's own display.
 */
public class DisplayOptions extends ImageOptions {
    public final Object displayer;

    DisplayOptions(Builder builder) {
        super(false, false, builder.imageResOnLoading, builder.imageResOnFail, builder.imageResForEmptyUri,
                builder.drawableOnLoading, builder.drawableOnFail, builder.drawableForEmptyUri);
        this.displayer = builder.displayer;
    }

    public static class Builder {
        public Object displayer;
        public int imageResForEmptyUri;
        public int imageResOnLoading;
        public int imageResOnFail;
        public Drawable drawableForEmptyUri;
        public Drawable drawableOnLoading;
        public Drawable drawableOnFail;

        public DisplayOptions build() {
            return new DisplayOptions(this);
        }
    }
}
