package com.ct.rantu.business.modules.review;

import com.ct.rantu.business.modules.review.ReviewModule.Keys;

/**
 * Key and page names of the review module under the names its pages and controllers read.
 */
public final class ModuleReviewDef {
    private ModuleReviewDef() {
    }

    public static final class BundleKey {
        public static final String GAME_ID = Keys.GAME_ID;
        public static final String REVIEW_ID = Keys.REVIEW_ID;
        public static final String REVIEW = "review";
        public static final String QUALIFY_TYPE = "qualifyType";
        public static final String LOCATE_POSTFIX = "locatePostfix";
    }

    public static final class BundleKeys {
        public static final String GAME_ID = Keys.GAME_ID;
    }

    public static final class ArgKeys {
        // The share page reads the review under BundleKey.REVIEW.
        public static final String reviewInfoKey = BundleKey.REVIEW;
        public static final String gameInfoKey = "game";
    }

    public static final class FragmentNames {
        public static final String reviewShareFragment = "com.ct.rantu.review.share.ReviewShareFragment";
    }
}
