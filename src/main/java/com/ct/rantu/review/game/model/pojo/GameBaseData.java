/*
 * A list item that combines a Game and its extra data with a description, a video URL and an image
 * URL.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.business.commdata.pojo.BaseListItemData;
import com.ct.rantu.business.commdata.pojo.Game;

/** 游戏信息 */
public class GameBaseData extends BaseListItemData {

    public Game game;

    public GameBaseExtra gameExt;

    public String description;

    public String videoUrl;

    public String imgUrl;
}
