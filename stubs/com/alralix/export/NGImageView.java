// Stand-in for the maker's image loader (com.alralix.export): the image view that shows an image by
// URL. Nothing is fetched from the network here: a local file (a path or a file: URL) is shown,
// any other URL shows the options' failure image and a missing one their empty image.
package com.alralix.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView with setImageURL; the URL set last is kept.
 */
public class NGImageView extends ImageView {
    private static final ImageOptions NO_OPTIONS = new ImageOptions.Builder().build();
    protected String url;

    public NGImageView(Context context) {
        super(context);
    }

    public NGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getURL() {
        return url;
    }

    public void setImageURL(String url) {
        setImageURL(url, NO_OPTIONS);
    }

    public void setImageURL(String url, ImageOptions options) {
        this.url = url;
        if (options == null) {
            options = NO_OPTIONS;
        }
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(options.emptyImage(getContext()));
            return;
        }
        Bitmap bitmap = decodeLocal(url);
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else {
            setImageDrawable(options.failImage(getContext()));
        }
    }

    private static Bitmap decodeLocal(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getScheme() == null ? url : "file".equals(uri.getScheme()) ? uri.getPath() : null;
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
