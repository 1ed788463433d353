/*
 * Key holder aliasing ReviewModule.Keys; REVIEW_DATA is the string "reviewItem", the same slot as
 * Keys.REVIEW_ITEM and Keys.PUBLISH_DATA.
 */
package com.ct.rantu.business.modules.review.constants;

import com.ct.rantu.business.modules.review.ReviewModule.Keys;

/**
 * Keys the game zone's review list reads from ReviewNavigator's notifications.
 */
public final class ReviewBundleKeys {
    public static final String GAME_ID = Keys.GAME_ID;
    public static final String REVIEW_ID = Keys.REVIEW_ID;
    public static final String REVIEW_DATA = Keys.REVIEW_ITEM;

    private ReviewBundleKeys() {
    }
}
