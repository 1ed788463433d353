/*
 * Lets GetTalentScoreListRequest.Data be read back from a parcel and lets arrays of it be
 * allocated.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetTalentScoreListRequest.Data from a Parcel through its Parcel constructor.
 */
class GetTalentScoreListRequestDataCreator implements Parcelable.Creator<GetTalentScoreListRequest.Data> {

    /**
     * A new instance per call, read from the parcel's current position.
     */
    @Override
    public GetTalentScoreListRequest.Data createFromParcel(Parcel in) {
        return new GetTalentScoreListRequest.Data(in);
    }

    @Override
    public GetTalentScoreListRequest.Data[] newArray(int size) {
        return new GetTalentScoreListRequest.Data[size];
    }
}
