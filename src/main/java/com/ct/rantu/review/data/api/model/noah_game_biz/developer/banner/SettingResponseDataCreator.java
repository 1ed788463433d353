/*
 * Parcelable.Creator for SettingResponse.ResponseData that produces one new object per parcel
 * through its Parcel constructor.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SettingResponse.ResponseData from a Parcel through its Parcel constructor.
 */
class SettingResponseDataCreator implements Parcelable.Creator<SettingResponse.ResponseData> {

    @Override
    public SettingResponse.ResponseData createFromParcel(Parcel in) {
        return new SettingResponse.ResponseData(in);
    }

    @Override
    public SettingResponse.ResponseData[] newArray(int size) {
        // Returns a typed, all-null array of the requested size for the caller to fill.
        return new SettingResponse.ResponseData[size];
    }
}
