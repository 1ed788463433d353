/*
 * Parcelable.Creator for GameListByDevNameResponse.ResponseDataListBase; all field reading happens
 * in that class's Parcel constructor.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GameListByDevNameResponse.ResponseDataListBase from a Parcel through its Parcel constructor.
 */
class GameListBaseCreator implements Parcelable.Creator<GameListByDevNameResponse.ResponseDataListBase> {

    @Override
    public GameListByDevNameResponse.ResponseDataListBase createFromParcel(Parcel in) {
        return new GameListByDevNameResponse.ResponseDataListBase(in);
    }

    @Override
    public GameListByDevNameResponse.ResponseDataListBase[] newArray(int size) {
        // Every slot of the returned array starts null; the size is taken from the caller.
        return new GameListByDevNameResponse.ResponseDataListBase[size];
    }
}
