/*
 * Restores GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoSummary from a parcel
 * and allocates arrays of it for Android's Parcelable framework.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoSummary from a Parcel through its Parcel constructor.
 */
class GetTalentScoreListResponseDataTalentinfosReviewuserinfoSummaryCreator implements Parcelable.Creator<GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoSummary> {

    /**
     * Returns a new object on every call.
     */
    @Override
    public GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoSummary createFromParcel(Parcel in) {
        return new GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoSummary(in);
    }

    /**
     * The returned array holds only nulls until the caller fills it; size zero gives an empty
     * array.
     */
    @Override
    public GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoSummary[] newArray(int size) {
        return new GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoSummary[size];
    }
}
