/*
 * Starts a background Lottie load of an asset and, when it succeeds, gives the composition to a
 * ScaledLottieDrawable, which then scales it to its bounds. The method returns at once, so the
 * drawable stays empty until the result arrives. On failure only a warning is logged, and the
 * drawable keeps whatever composition it had before.
 */
package com.ct.rantu.libraries.uikit.lottie;

import android.content.Context;
import android.util.Log;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

/**
 * Loads Lottie animations from the assets into drawables.
 */
public final class LottieLoader {
    private static final String TAG = "LottieLoader";

    private LottieLoader() {
    }

    /** Reads the asset in the background and gives the drawable its animation; a missing asset leaves it empty. */
    public static void loadFromAsset(Context context, final ScaledLottieDrawable drawable, final String assetName) {
        LottieCompositionFactory.fromAsset(context, assetName)
                .addListener(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition composition) {
                        // setComposition refits the animation to the drawable's current bounds, so
                        // the load may be started before or after the drawable is sized.
                        drawable.setComposition(composition);
                    }
                })
                .addFailureListener(new LottieListener<Throwable>() {
                    @Override
                    public void onResult(Throwable error) {
                        // The asset name is in the message so that a missing file can be told
                        // apart from other load failures.
                        Log.w(TAG, "Cannot load " + assetName, error);
                    }
                });
    }
}
