/*
 * Parcelable.Creator for InfoResponse.ResponseDataGamecpinfo. Each parcel yields a new instance
 * built by its Parcel constructor, which must read fields in the order they were written.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds InfoResponse.ResponseDataGamecpinfo from a Parcel through its Parcel constructor.
 */
class InfoResponseCpInfoCreator implements Parcelable.Creator<InfoResponse.ResponseDataGamecpinfo> {

    @Override
    public InfoResponse.ResponseDataGamecpinfo createFromParcel(Parcel in) {
        return new InfoResponse.ResponseDataGamecpinfo(in);
    }

    @Override
    public InfoResponse.ResponseDataGamecpinfo[] newArray(int size) {
        // The array's slots start null for the caller to fill.
        return new InfoResponse.ResponseDataGamecpinfo[size];
    }
}
