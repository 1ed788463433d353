// Stand-in for the maker's UI kit (com.norrirel.uikit): an ease-in-out curve.
package com.norrirel.uikit.anim.interpolator;

import android.animation.TimeInterpolator;

/**
 * Cubic ease-in-out: slow at both ends, fastest in the middle.
 */
public class EaseInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float t) {
        return t < 0.5f ? 4 * t * t * t : 1 - (float) Math.pow(-2 * t + 2, 3) / 2;
    }
}
