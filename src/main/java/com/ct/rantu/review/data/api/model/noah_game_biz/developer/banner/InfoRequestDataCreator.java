/*
 * Parcelable.Creator for InfoRequest.Data; the order in which fields are read lives in that
 * class's Parcel constructor.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds InfoRequest.Data from a Parcel through its Parcel constructor.
 */
class InfoRequestDataCreator implements Parcelable.Creator<InfoRequest.Data> {

    @Override
    public InfoRequest.Data createFromParcel(Parcel in) {
        return new InfoRequest.Data(in);
    }

    @Override
    public InfoRequest.Data[] newArray(int size) {
        // The returned array holds only nulls until the caller fills it.
        return new InfoRequest.Data[size];
    }
}
