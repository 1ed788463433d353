/*
 * Key holder whose names all resolve to ReviewModule.Keys strings.
 */
package com.ct.rantu.business.modules.review.constant;

import com.ct.rantu.business.modules.review.ReviewModule.Keys;

/**
 * Keys the publish page and the detail page read from what ReviewNavigator sends: the publish page
 * reads its game under REVIEW_ID, and KEY_ID is review_publish's game id.
 */
public final class BundleKeys {
    public static final String KEY_ID = Keys.GAME_ID;
    public static final String REVIEW_ID = Keys.GAME_ID;
    /**
     * This is the string "reviewItem", since Keys.PUBLISH_DATA is itself Keys.REVIEW_ITEM.
     */
    public static final String REVIEW_ITEM = Keys.PUBLISH_DATA;

    private BundleKeys() {
    }
}
