/*
 * Rebuilds GetMyReviewResponse.ResponseDataReviewuserinfoSummary instances from parcels and
 * allocates arrays of them for the Parcelable framework.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetMyReviewResponse.ResponseDataReviewuserinfoSummary from a Parcel through its Parcel constructor.
 */
class GetMyReviewResponseDataReviewuserinfoSummaryCreator implements Parcelable.Creator<GetMyReviewResponse.ResponseDataReviewuserinfoSummary> {

    /**
     * Reads from the parcel's current position, so it must begin exactly at this object's data.
     */
    @Override
    public GetMyReviewResponse.ResponseDataReviewuserinfoSummary createFromParcel(Parcel in) {
        return new GetMyReviewResponse.ResponseDataReviewuserinfoSummary(in);
    }

    @Override
    public GetMyReviewResponse.ResponseDataReviewuserinfoSummary[] newArray(int size) {
        return new GetMyReviewResponse.ResponseDataReviewuserinfoSummary[size];
    }
}
