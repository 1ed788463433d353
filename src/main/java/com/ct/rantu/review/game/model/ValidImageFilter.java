/*
 * A filter for image streams that passes a section only when both it and its images list are
 * non-null; an empty list still passes.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.game.model.section.ImageSection;

class ValidImageFilter implements rx.functions.Func1<ImageSection, Boolean> {
    final GameDetailModel model;

    ValidImageFilter(GameDetailModel gameDetailModel) {
        this.model = gameDetailModel;
    }

    @Override
    public Boolean call(ImageSection gameImageSection) {
        return gameImageSection != null && gameImageSection.images != null;
    }
}
