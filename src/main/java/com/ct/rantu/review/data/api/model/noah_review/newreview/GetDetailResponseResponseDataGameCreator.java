/*
 * Unmarshals GetDetailResponse.ResponseDataGame objects from a Parcel for the Android Parcelable
 * framework and allocates typed arrays of them.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetDetailResponse.ResponseDataGame from a Parcel through its Parcel constructor.
 */
class GetDetailResponseResponseDataGameCreator implements Parcelable.Creator<GetDetailResponse.ResponseDataGame> {

    /**
     * Consumes fields from the parcel's current read position, so it must start exactly where this
     * object's data begins.
     */
    @Override
    public GetDetailResponse.ResponseDataGame createFromParcel(Parcel in) {
        return new GetDetailResponse.ResponseDataGame(in);
    }

    @Override
    public GetDetailResponse.ResponseDataGame[] newArray(int size) {
        return new GetDetailResponse.ResponseDataGame[size];
    }
}
