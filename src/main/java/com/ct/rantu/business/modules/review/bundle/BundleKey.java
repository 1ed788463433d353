/*
 * Holds one key, the same string as ReviewModule.Keys.GAME_ID.
 */
package com.ct.rantu.business.modules.review.bundle;

import com.ct.rantu.business.modules.review.ReviewModule.Keys;

public final class BundleKey {
    public static final String GAME_ID = Keys.GAME_ID;

    private BundleKey() {
    }
}
