/*
 * Parcelable holder for one game's id, name and list of GameTag entries, so the whole set can be
 * passed between Android components in a Parcel or Bundle.
 */
package com.ct.rantu.review.game.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ct.rantu.business.modules.game.pojo.GameTag;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏标签信息模型类
 */

public class GameTagsInfo implements Parcelable {


    public List<GameTag> gameTagList;
    public int gameId;
    public String gameName;

    public static final Creator<GameTagsInfo> CREATOR = new GameTagsInfoCreator();

    public GameTagsInfo() {
        // New instances start with an empty, non-null tag list.
        gameTagList = new ArrayList<>();
    }

    /**
     * Reads in the exact order writeToParcel writes: tag list, then id, then name; changing one
     * order without the other corrupts the fields.
     */
    protected GameTagsInfo(Parcel in) {
        gameTagList = in.createTypedArrayList(GameTag.CREATOR);
        gameId = in.readInt();
        gameName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(gameTagList);
        dest.writeInt(gameId);
        dest.writeString(gameName);
    }

}
