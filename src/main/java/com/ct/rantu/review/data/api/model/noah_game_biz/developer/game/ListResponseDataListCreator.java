/*
 * Parcelable.Creator for ListResponse.ResponseDataList; one new instance is built per parcel
 * through its Parcel constructor.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ListResponse.ResponseDataList from a Parcel through its Parcel constructor.
 */
class ListResponseDataListCreator implements Parcelable.Creator<ListResponse.ResponseDataList> {

    @Override
    public ListResponse.ResponseDataList createFromParcel(Parcel in) {
        return new ListResponse.ResponseDataList(in);
    }

    @Override
    public ListResponse.ResponseDataList[] newArray(int size) {
        // The returned array's slots all start null for the caller to fill.
        return new ListResponse.ResponseDataList[size];
    }
}
