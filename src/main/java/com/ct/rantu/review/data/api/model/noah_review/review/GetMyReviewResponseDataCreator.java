/*
 * Recreates GetMyReviewResponse.ResponseData from a parcel and allocates arrays of it for
 * Android's Parcelable machinery.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetMyReviewResponse.ResponseData from a Parcel through its Parcel constructor.
 */
class GetMyReviewResponseDataCreator implements Parcelable.Creator<GetMyReviewResponse.ResponseData> {

    /**
     * Each call yields a new instance read from the parcel's current position.
     */
    @Override
    public GetMyReviewResponse.ResponseData createFromParcel(Parcel in) {
        return new GetMyReviewResponse.ResponseData(in);
    }

    @Override
    public GetMyReviewResponse.ResponseData[] newArray(int size) {
        return new GetMyReviewResponse.ResponseData[size];
    }
}
