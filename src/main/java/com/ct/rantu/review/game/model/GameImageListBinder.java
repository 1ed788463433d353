/*
 * Copies the incoming game image list onto the ImageSection fixed at construction and returns that
 * same instance. Every call replaces images on one shared section, even when the list is null.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func1;

import com.ct.rantu.review.game.model.pojo.GameImageData;
import com.ct.rantu.review.game.model.section.ImageSection;

import java.util.List;

/*package*/ class GameImageListBinder implements Func1<List<GameImageData>, ImageSection> {

    final GameDetailModel model;
    final ImageSection result;

    GameImageListBinder(GameDetailModel model, ImageSection result) {
        this.model = model;
        this.result = result;
    }

    @Override
    public ImageSection call(List<GameImageData> list) {
        result.images = list;
        return result;
    }
}
