/*
 * Parcelable.Creator for GameListByDevNameResponse.ResponseData; its Parcel constructor reads the
 * fields in the order they were written.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GameListByDevNameResponse.ResponseData from a Parcel through its Parcel constructor.
 */
class GameListResponseDataCreator implements Parcelable.Creator<GameListByDevNameResponse.ResponseData> {

    @Override
    public GameListByDevNameResponse.ResponseData createFromParcel(Parcel in) {
        return new GameListByDevNameResponse.ResponseData(in);
    }

    @Override
    public GameListByDevNameResponse.ResponseData[] newArray(int size) {
        // The slots start null, ready for the caller to fill.
        return new GameListByDevNameResponse.ResponseData[size];
    }
}
