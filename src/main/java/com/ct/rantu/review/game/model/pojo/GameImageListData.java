/*
 * Screenshot list item (type 9) whose ItemListStore of GameImageData is created in the
 * constructor. The factory parses the game summary's images and converts each one with
 * GameImageData.fromGameImage, keeping their order.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.libraries.mvp.template.list.adapter.item.AdapterItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ItemListStore;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.RwGameSummaryRm;

import java.util.List;

/**
 * 游戏截图列表数据模型
 * <p>
 */

public class GameImageListData implements AdapterItem {

    public ItemListStore<GameImageData> images;

    public GameImageListData() {
        images = new ItemListStore<>();
    }

    @Override
    public int getItemType() {
        return 9;
    }

    /**
     * A null summary, a missing game summary or a null parsed list each return an item with an
     * empty store instead of throwing.
     */
    public static GameImageListData fromReviewDetail(GameReviewSummary gameReviewSummary) {

        GameImageListData imageListData = new GameImageListData();

        if (gameReviewSummary != null
                && gameReviewSummary.getGameSummary() != null) {
            List<RwGameSummaryRm.GameImage> list = gameReviewSummary.getGameSummary()
                    .parseGameImages();

            if (list != null) {
                for (int i = 0; i < list.size(); ++i) {
                    imageListData.images.add(GameImageData.fromGameImage(list.get(i)));
                }
            }
        }
        return imageListData;

    }
}
