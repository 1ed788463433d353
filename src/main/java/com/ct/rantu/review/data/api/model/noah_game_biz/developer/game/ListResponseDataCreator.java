/*
 * Parcelable.Creator for ListResponse.ResponseData that delegates all reading to its Parcel
 * constructor.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ListResponse.ResponseData from a Parcel through its Parcel constructor.
 */
class ListResponseDataCreator implements Parcelable.Creator<ListResponse.ResponseData> {

    @Override
    public ListResponse.ResponseData createFromParcel(Parcel in) {
        return new ListResponse.ResponseData(in);
    }

    @Override
    public ListResponse.ResponseData[] newArray(int size) {
        // Returns a typed array of the given size, with every slot null.
        return new ListResponse.ResponseData[size];
    }
}
