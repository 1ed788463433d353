/*
 * One page of game images, carrying both the raw response and a converted list of image items.
 */
package com.ct.rantu.review.game.model.section;

import com.ct.rantu.review.data.api.model.noah_server.game.image.ListGameImagesResponse;
import com.ct.rantu.review.game.model.pojo.GameImageData;

import java.util.List;

public class ImageSection extends BaseSection {

    public ListGameImagesResponse.ResponseData responseData;


    public List<GameImageData> images;

    public ImageSection(int pageIndex, int pageSize, int loadState) {
        super(pageIndex, pageSize, loadState);
    }

    /**
     * The check looks only at the response's gameImgs, not at images. It is true only when the
     * response and its list are non-null and the list has at least one entry.
     */
    @Override
    public boolean hasItems() {
        return responseData != null && responseData.gameImgs != null && !responseData.gameImgs.isEmpty();
    }
}
