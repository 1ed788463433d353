// Stand-in for the maker's UI kit (com.norrirel.uikit): the image view the maker uses for vector
// icons; the icons here are drawables, so it is a plain ImageView.
package com.norrirel.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NGSVGImageView extends ImageView {
    public NGSVGImageView(Context context) {
        super(context);
    }

    public NGSVGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
