/*
 * A LottieDrawable that keeps its animation scaled to fit its bounds. It refits both when a new
 * composition arrives and when its bounds change, so the order of those two events does not
 * matter.
 */
package com.ct.rantu.libraries.uikit.lottie;

import android.graphics.Rect;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

/**
 * A Lottie animation drawn scaled to fit the bounds it is given.
 */
public class ScaledLottieDrawable extends LottieDrawable {
    @Override
    public boolean setComposition(LottieComposition composition) {
        boolean changed = super.setComposition(composition);
        // The bounds may still be empty here, in which case fitTo does nothing and the later
        // onBoundsChange does the fitting.
        fitTo(getBounds());
        return changed;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        fitTo(bounds);
    }

    private void fitTo(Rect bounds) {
        LottieComposition composition = getComposition();
        // Without a composition there is no size to divide by, and empty bounds would give a zero
        // scale.
        if (composition == null || bounds.isEmpty()) {
            return;
        }
        Rect size = composition.getBounds();
        // Taking the smaller ratio keeps the whole animation visible with its aspect kept: bounds
        // of 200x100 for a 100x100 composition give min(2, 1) = 1.
        float scale = Math.min(bounds.width() / (float) size.width(), bounds.height() / (float) size.height());
        // setScale is skipped when the scale differs only by float noise.
        if (Math.abs(scale - getScale()) > 0.001f) {
            setScale(scale);
        }
    }
}
