/*
 * Parcelable.Creator for GameListByDevNameResponse.ResponseDataListAdmininfo. The Parcel
 * constructor it calls must read fields in the same order they were written.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GameListByDevNameResponse.ResponseDataListAdmininfo from a Parcel through its Parcel constructor.
 */
class GameListAdminInfoCreator implements Parcelable.Creator<GameListByDevNameResponse.ResponseDataListAdmininfo> {

    @Override
    public GameListByDevNameResponse.ResponseDataListAdmininfo createFromParcel(Parcel in) {
        return new GameListByDevNameResponse.ResponseDataListAdmininfo(in);
    }

    @Override
    public GameListByDevNameResponse.ResponseDataListAdmininfo[] newArray(int size) {
        // Returns a typed array of the requested size with every slot null.
        return new GameListByDevNameResponse.ResponseDataListAdmininfo[size];
    }
}
