/*
 * Unmarshals GetDetailResponse.ResponseDataReviewuserinfoSummary from a parcel and sizes arrays of
 * it, as the Parcelable.Creator contract requires.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetDetailResponse.ResponseDataReviewuserinfoSummary from a Parcel through its Parcel constructor.
 */
class GetDetailResponseResponseDataReviewuserinfoSummaryCreator implements Parcelable.Creator<GetDetailResponse.ResponseDataReviewuserinfoSummary> {

    /**
     * Reading starts wherever the parcel's position currently is, so the caller must have placed
     * it at this object's data.
     */
    @Override
    public GetDetailResponse.ResponseDataReviewuserinfoSummary createFromParcel(Parcel in) {
        return new GetDetailResponse.ResponseDataReviewuserinfoSummary(in);
    }

    @Override
    public GetDetailResponse.ResponseDataReviewuserinfoSummary[] newArray(int size) {
        return new GetDetailResponse.ResponseDataReviewuserinfoSummary[size];
    }
}
