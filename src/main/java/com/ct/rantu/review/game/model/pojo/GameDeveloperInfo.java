/*
 * A list item that holds a developer's name and description text.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.business.commdata.pojo.BaseListItemData;

public class GameDeveloperInfo extends BaseListItemData {

    public String developerName;

    public String developerDesc;
}
