/*
 * Parcelable creator for GetAttentionUserReviewListResponse.ResponseData, rebuilding it from
 * parcel data and allocating arrays of the requested length.
 */
package com.ct.rantu.review.data.api.model.noah_review.userRelationShip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetAttentionUserReviewListResponse.ResponseData from a Parcel through its Parcel constructor.
 */
class GetAttentionUserReviewListResponseDataCreator implements Parcelable.Creator<GetAttentionUserReviewListResponse.ResponseData> {

    /**
     * Reading starts at the parcel's current position, so the parcel must sit at this object's
     * fields.
     */
    @Override
    public GetAttentionUserReviewListResponse.ResponseData createFromParcel(Parcel in) {
        return new GetAttentionUserReviewListResponse.ResponseData(in);
    }

    @Override
    public GetAttentionUserReviewListResponse.ResponseData[] newArray(int size) {
        return new GetAttentionUserReviewListResponse.ResponseData[size];
    }
}
