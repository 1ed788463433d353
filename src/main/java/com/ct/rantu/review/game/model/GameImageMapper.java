/*
 * Maps a network image page. The response's gameImgs are converted into GameImageData for
 * section.images. When the section reports its load complete, the converted server models are
 * stored for that page in the model's ReviewModel, or the page is cleared when the list is empty.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.pojo.GameImageRm;
import com.ct.rantu.review.game.model.pojo.GameImageData;
import com.ct.rantu.review.game.model.section.ImageSection;

import java.util.ArrayList;
import java.util.List;

class GameImageMapper implements rx.functions.Func1<ImageSection, ImageSection> {
    final GameDetailModel model;

    GameImageMapper(GameDetailModel model) {
        this.model = model;
    }

    @Override
    public ImageSection call(ImageSection section) {
        ArrayList images = new ArrayList();
        List gameImgs = section.responseData.gameImgs;
        // With no gameImgs the section still gets an empty images list, so ValidImageFilter lets
        // it through.
        if (gameImgs != null) {
            List imageRms = GameImageRm.listFrom(gameImgs);
            int size = imageRms.size();

            for (int i = 0; i < size; ++i) {
                images.add(GameImageData.fromServerImage((GameImageRm) imageRms.get(i)));
            }

            if (section.isLoadComplete()) {
                if (imageRms.isEmpty()) {
                    this.model.getGameImageModel().clearGameItems(section.pageIndex);
                } else {
                    this.model.getGameImageModel().appendItems(section.pageIndex, imageRms);
                }
            }
        }

        section.images = images;
        return section;
    }
}
