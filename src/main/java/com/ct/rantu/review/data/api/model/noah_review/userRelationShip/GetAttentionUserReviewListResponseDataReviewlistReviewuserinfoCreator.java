/*
 * Parcelable creator for GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfo:
 * one method restores an object from parcel data, the other allocates an array of the requested
 * size.
 */
package com.ct.rantu.review.data.api.model.noah_review.userRelationShip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfo from a Parcel through its Parcel constructor.
 */
class GetAttentionUserReviewListResponseDataReviewlistReviewuserinfoCreator implements Parcelable.Creator<GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfo> {

    @Override
    public GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfo createFromParcel(Parcel in) {
        return new GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfo(in);
    }

    /**
     * Elements start null; a size of zero yields an empty array.
     */
    @Override
    public GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfo[] newArray(int size) {
        return new GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfo[size];
    }
}
