/*
 * Parcelable.Creator for InfoResponse.ResponseData that delegates every read to its Parcel
 * constructor.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds InfoResponse.ResponseData from a Parcel through its Parcel constructor.
 */
class InfoResponseDataCreator implements Parcelable.Creator<InfoResponse.ResponseData> {

    @Override
    public InfoResponse.ResponseData createFromParcel(Parcel in) {
        return new InfoResponse.ResponseData(in);
    }

    @Override
    public InfoResponse.ResponseData[] newArray(int size) {
        // No reading happens here; it returns a typed array of the given size, with every slot
        // null.
        return new InfoResponse.ResponseData[size];
    }
}
