/*
 * Lets GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoSummary be
 * unmarshalled from a parcel and typed arrays of it be allocated, per Parcelable.Creator.
 */
package com.ct.rantu.review.data.api.model.noah_review.userRelationShip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoSummary from a Parcel through its Parcel constructor.
 */
class GetAttentionUserReviewListResponseDataReviewlistReviewuserinfoSummaryCreator implements Parcelable.Creator<GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoSummary> {

    /**
     * A new instance is built on every call from the fields at the parcel's current position.
     */
    @Override
    public GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoSummary createFromParcel(Parcel in) {
        return new GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoSummary(in);
    }

    /**
     * The array holds nulls until filled.
     */
    @Override
    public GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoSummary[] newArray(int size) {
        return new GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoSummary[size];
    }
}
