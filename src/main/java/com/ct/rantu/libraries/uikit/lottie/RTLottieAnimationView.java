/*
 * A bare ImageView subclass with only the context constructor, so it can be created in code but
 * not inflated from an XML layout.
 */
package com.ct.rantu.libraries.uikit.lottie;

import android.content.Context;
import android.widget.ImageView;

/**
 * The view a {@link ScaledLottieDrawable} plays in.
 */
public class RTLottieAnimationView extends ImageView {
    public RTLottieAnimationView(Context context) {
        super(context);
    }
}
