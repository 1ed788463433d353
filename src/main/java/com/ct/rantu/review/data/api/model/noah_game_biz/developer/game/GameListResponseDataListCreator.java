/*
 * Parcelable.Creator for GameListByDevNameResponse.ResponseDataList. Each parcel becomes one new
 * instance through its Parcel constructor.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GameListByDevNameResponse.ResponseDataList from a Parcel through its Parcel constructor.
 */
class GameListResponseDataListCreator implements Parcelable.Creator<GameListByDevNameResponse.ResponseDataList> {

    @Override
    public GameListByDevNameResponse.ResponseDataList createFromParcel(Parcel in) {
        return new GameListByDevNameResponse.ResponseDataList(in);
    }

    @Override
    public GameListByDevNameResponse.ResponseDataList[] newArray(int size) {
        // Returns a typed array of the given size in which every slot is null.
        return new GameListByDevNameResponse.ResponseDataList[size];
    }
}
