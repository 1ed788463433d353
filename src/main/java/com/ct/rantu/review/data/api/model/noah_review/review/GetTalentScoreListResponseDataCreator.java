/*
 * Parcelable creator for GetTalentScoreListResponse.ResponseData: restores the object from parcel
 * data and allocates arrays of it.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetTalentScoreListResponse.ResponseData from a Parcel through its Parcel constructor.
 */
class GetTalentScoreListResponseDataCreator implements Parcelable.Creator<GetTalentScoreListResponse.ResponseData> {

    @Override
    public GetTalentScoreListResponse.ResponseData createFromParcel(Parcel in) {
        return new GetTalentScoreListResponse.ResponseData(in);
    }

    /**
     * All slots of the new array are null.
     */
    @Override
    public GetTalentScoreListResponse.ResponseData[] newArray(int size) {
        return new GetTalentScoreListResponse.ResponseData[size];
    }
}
