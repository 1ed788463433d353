/*
 * Lets a parcel be turned back into GetDetailResponse.ResponseData objects and lets typed arrays
 * of that class be allocated.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetDetailResponse.ResponseData from a Parcel through its Parcel constructor.
 */
class GetDetailResponseResponseDataCreator implements Parcelable.Creator<GetDetailResponse.ResponseData> {

    /**
     * Reads from the parcel's current position onward.
     */
    @Override
    public GetDetailResponse.ResponseData createFromParcel(Parcel in) {
        return new GetDetailResponse.ResponseData(in);
    }

    @Override
    public GetDetailResponse.ResponseData[] newArray(int size) {
        return new GetDetailResponse.ResponseData[size];
    }
}
