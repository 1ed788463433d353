/*
 * Recreates GetDetailResponse.ResponseDataReviewuserinfo objects from parcels and allocates arrays
 * of that type for the Parcelable framework.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetDetailResponse.ResponseDataReviewuserinfo from a Parcel through its Parcel constructor.
 */
class GetDetailResponseResponseDataReviewuserinfoCreator implements Parcelable.Creator<GetDetailResponse.ResponseDataReviewuserinfo> {

    /**
     * All field reading is left to the Parcel constructor, starting at the parcel's current
     * position.
     */
    @Override
    public GetDetailResponse.ResponseDataReviewuserinfo createFromParcel(Parcel in) {
        return new GetDetailResponse.ResponseDataReviewuserinfo(in);
    }

    /**
     * Returned arrays start with every element null.
     */
    @Override
    public GetDetailResponse.ResponseDataReviewuserinfo[] newArray(int size) {
        return new GetDetailResponse.ResponseDataReviewuserinfo[size];
    }
}
