/*
 * Inherits the title and game list, and adds the developer's name.
 */
package com.ct.rantu.review.game.model.pojo;

/** 同一开发者游戏列表 */
public class DeveloperGameList extends GameList {

    public String developerName;
}
