/*
 * Parcelable.Creator for SettingRequest.Data; the parcel's read position advances inside the Data
 * constructor it calls.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SettingRequest.Data from a Parcel through its Parcel constructor.
 */
class SettingRequestDataCreator implements Parcelable.Creator<SettingRequest.Data> {

    @Override
    public SettingRequest.Data createFromParcel(Parcel in) {
        return new SettingRequest.Data(in);
    }

    @Override
    public SettingRequest.Data[] newArray(int size) {
        // The slots start null; the size comes from the caller.
        return new SettingRequest.Data[size];
    }
}
