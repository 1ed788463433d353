/*
 * Parcelable creator for GetDetailResponse.ResponseDataReviewuserinfoCpinfo, turning parcel data
 * back into that object and giving typed arrays for it.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetDetailResponse.ResponseDataReviewuserinfoCpinfo from a Parcel through its Parcel constructor.
 */
class GetDetailResponseResponseDataReviewuserinfoCpinfoCreator implements Parcelable.Creator<GetDetailResponse.ResponseDataReviewuserinfoCpinfo> {

    /**
     * Each call builds a fresh instance from the fields that follow the parcel's current position.
     */
    @Override
    public GetDetailResponse.ResponseDataReviewuserinfoCpinfo createFromParcel(Parcel in) {
        return new GetDetailResponse.ResponseDataReviewuserinfoCpinfo(in);
    }

    @Override
    public GetDetailResponse.ResponseDataReviewuserinfoCpinfo[] newArray(int size) {
        return new GetDetailResponse.ResponseDataReviewuserinfoCpinfo[size];
    }
}
