/*
 * A list item that bundles the user's attitude, which stays -1 until set, with a game package and
 * a review item.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.business.commdata.pojo.BaseListItemData;
import com.ct.rantu.business.download.model.pojo.GamePkg;

/**
 * 点赞内容
 */
public class AttitudeAndDownloadData extends BaseListItemData {

    //表态
    public int attitude = -1;

    public GamePkg gamePkg;

    public ReviewItemData reviewItem;
}
