/*
 * Parcelable creator for GetDetailResponse.ResponseDataShareinfo, building instances from parcel
 * data and typed arrays on request.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetDetailResponse.ResponseDataShareinfo from a Parcel through its Parcel constructor.
 */
class GetDetailResponseResponseDataShareinfoCreator implements Parcelable.Creator<GetDetailResponse.ResponseDataShareinfo> {

    @Override
    public GetDetailResponse.ResponseDataShareinfo createFromParcel(Parcel in) {
        return new GetDetailResponse.ResponseDataShareinfo(in);
    }

    /**
     * The array's elements are all null until the caller fills them.
     */
    @Override
    public GetDetailResponse.ResponseDataShareinfo[] newArray(int size) {
        return new GetDetailResponse.ResponseDataShareinfo[size];
    }
}
