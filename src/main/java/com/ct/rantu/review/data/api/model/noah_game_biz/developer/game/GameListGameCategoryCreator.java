/*
 * Parcelable.Creator for GameListByDevNameResponse.ResponseDataListBaseGamecategory. Each instance
 * is built through its Parcel constructor, which advances the parcel's read position.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GameListByDevNameResponse.ResponseDataListBaseGamecategory from a Parcel through its Parcel constructor.
 */
class GameListGameCategoryCreator implements Parcelable.Creator<GameListByDevNameResponse.ResponseDataListBaseGamecategory> {

    @Override
    public GameListByDevNameResponse.ResponseDataListBaseGamecategory createFromParcel(Parcel in) {
        return new GameListByDevNameResponse.ResponseDataListBaseGamecategory(in);
    }

    @Override
    public GameListByDevNameResponse.ResponseDataListBaseGamecategory[] newArray(int size) {
        // Returns an array of the requested size whose slots all start null, for the caller to
        // fill.
        return new GameListByDevNameResponse.ResponseDataListBaseGamecategory[size];
    }
}
