/*
 * Recreates GetTalentScoreListResponse.ResponseDataTalentinfos from a parcel and creates typed
 * arrays of it, as Android's Parcelable.Creator contract requires.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetTalentScoreListResponse.ResponseDataTalentinfos from a Parcel through its Parcel constructor.
 */
class GetTalentScoreListResponseDataTalentinfosCreator implements Parcelable.Creator<GetTalentScoreListResponse.ResponseDataTalentinfos> {

    /**
     * Reading starts at the parcel's current position and is done entirely by the Parcel
     * constructor.
     */
    @Override
    public GetTalentScoreListResponse.ResponseDataTalentinfos createFromParcel(Parcel in) {
        return new GetTalentScoreListResponse.ResponseDataTalentinfos(in);
    }

    @Override
    public GetTalentScoreListResponse.ResponseDataTalentinfos[] newArray(int size) {
        return new GetTalentScoreListResponse.ResponseDataTalentinfos[size];
    }
}
