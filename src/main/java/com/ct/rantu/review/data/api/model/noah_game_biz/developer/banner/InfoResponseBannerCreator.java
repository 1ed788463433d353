/*
 * Parcelable.Creator for InfoResponse.ResponseDataBanner. Reading is left entirely to that class's
 * Parcel constructor, which must read fields in the order they were written.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds InfoResponse.ResponseDataBanner from a Parcel through its Parcel constructor.
 */
class InfoResponseBannerCreator implements Parcelable.Creator<InfoResponse.ResponseDataBanner> {

    @Override
    public InfoResponse.ResponseDataBanner createFromParcel(Parcel in) {
        return new InfoResponse.ResponseDataBanner(in);
    }

    @Override
    public InfoResponse.ResponseDataBanner[] newArray(int size) {
        // Every slot of the returned array starts null.
        return new InfoResponse.ResponseDataBanner[size];
    }
}
