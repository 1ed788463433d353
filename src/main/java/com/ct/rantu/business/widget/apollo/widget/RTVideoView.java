/*
 * The two constructors cover creation from code and inflation from XML; it adds no drawing or
 * layout of its own.
 */
package com.ct.rantu.business.widget.apollo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a page's video plays in.
 */
public class RTVideoView extends FrameLayout {
    public RTVideoView(Context context) {
        super(context);
    }

    public RTVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
