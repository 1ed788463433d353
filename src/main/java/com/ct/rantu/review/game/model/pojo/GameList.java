/*
 * A titled list item of games. gameList starts as an empty ArrayList, so it is non-null unless
 * reassigned.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.business.commdata.pojo.BaseListItemData;
import com.ct.rantu.business.homepage.index.data.model.Game;

import java.util.ArrayList;
import java.util.List;

public class GameList extends BaseListItemData {

    public String title;

    public String subtitle;

    public List<Game> gameList = new ArrayList<>();

}
