/*
 * Parcelable.Creator for ListResponse.ResponseDataListBase; each call builds a fresh object from
 * the parcel's current read position.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ListResponse.ResponseDataListBase from a Parcel through its Parcel constructor.
 */
class ListResponseBaseCreator implements Parcelable.Creator<ListResponse.ResponseDataListBase> {

    @Override
    public ListResponse.ResponseDataListBase createFromParcel(Parcel in) {
        return new ListResponse.ResponseDataListBase(in);
    }

    @Override
    public ListResponse.ResponseDataListBase[] newArray(int size) {
        // Returns a typed array of the requested size holding only nulls.
        return new ListResponse.ResponseDataListBase[size];
    }
}
