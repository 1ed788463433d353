/*
 * One screenshot item (type 10) holding its URLs, its size and an orientation derived from that
 * size. One factory builds it from a parsed game-summary image and another from a server image
 * record. Both classify orientation with the same comparison on the width and height fields they
 * have just assigned.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.libraries.mvp.template.list.adapter.item.AdapterItem;
import com.ct.rantu.review.data.pojo.GameImageRm;
import com.ct.rantu.review.data.pojo.RwGameSummaryRm;

/**
 * 游戏详情页部分：游戏截图
 * <p>
 */

public class GameImageData implements AdapterItem {
    public static final int ORIENTATION_LANDSCAPE = 0;
    public static final int ORIENTATION_PORTRAIT = 1;

    public String url;

    public String thumbnailUrl;

    public int height;
    public int width;

    public int orientation;

    @Override
    public int getItemType() {
        return 10;
    }

    /**
     * image must not be null; its fields are read directly.
     */
    public static GameImageData fromGameImage(RwGameSummaryRm.GameImage image) {

        GameImageData imageData = new GameImageData();
        imageData.url = image.url;
        imageData.thumbnailUrl = image.thumbnail;
        imageData.height = image.height;
        imageData.width = image.width;

        // Width at least equal to height counts as landscape, so a square image is landscape. For
        // example, 1280 by 720 gives landscape and 720 by 1280 gives portrait.
        if (imageData.width >= imageData.height) {
            imageData.orientation = GameImageData.ORIENTATION_LANDSCAPE;
        } else {
            imageData.orientation = GameImageData.ORIENTATION_PORTRAIT;
        }

        return imageData;
    }

    /**
     * rm must not be null; its getters are called without a check.
     */
    public static GameImageData fromServerImage(GameImageRm rm) {

        GameImageData imageData = new GameImageData();
        imageData.url = rm.getUrl();
        imageData.thumbnailUrl = rm.getThumbnail();
        imageData.height = rm.getWidth();
        imageData.width = rm.getHeight();

        if (imageData.width >= imageData.height) {
            imageData.orientation = GameImageData.ORIENTATION_LANDSCAPE;
        } else {
            imageData.orientation = GameImageData.ORIENTATION_PORTRAIT;
        }

        return imageData;
    }
}
