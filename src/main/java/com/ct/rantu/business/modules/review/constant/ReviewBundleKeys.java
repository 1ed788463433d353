/*
 * Key holder for the detail page; both ids reuse Keys strings, while GAME and SHOW_GAME_INFO are
 * its own.
 */
package com.ct.rantu.business.modules.review.constant;

import com.ct.rantu.business.modules.review.ReviewModule.Keys;

/**
 * Arguments of the review detail page. Its int id is the game's (the page loads the game by it and
 * matches review_publish's game id against it); the review itself is named by REVIEW_KEY.
 */
public final class ReviewBundleKeys {
    public static final String REVIEW_ID = Keys.GAME_ID;
    public static final String REVIEW_KEY = Keys.REVIEW_ID;
    /**
     * The same string as ModuleReviewDef.ArgKeys.gameInfoKey.
     */
    public static final String GAME = "game";
    public static final String SHOW_GAME_INFO = "showGameInfo";

    private ReviewBundleKeys() {
    }
}
