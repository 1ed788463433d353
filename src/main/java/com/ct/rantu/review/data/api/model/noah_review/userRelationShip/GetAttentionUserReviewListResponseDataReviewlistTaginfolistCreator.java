/*
 * Parcelable creator for GetAttentionUserReviewListResponse.ResponseDataReviewlistTaginfolist,
 * rebuilding one object from parcel data or allocating a typed array of the requested length.
 */
package com.ct.rantu.review.data.api.model.noah_review.userRelationShip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetAttentionUserReviewListResponse.ResponseDataReviewlistTaginfolist from a Parcel through its Parcel constructor.
 */
class GetAttentionUserReviewListResponseDataReviewlistTaginfolistCreator implements Parcelable.Creator<GetAttentionUserReviewListResponse.ResponseDataReviewlistTaginfolist> {

    @Override
    public GetAttentionUserReviewListResponse.ResponseDataReviewlistTaginfolist createFromParcel(Parcel in) {
        return new GetAttentionUserReviewListResponse.ResponseDataReviewlistTaginfolist(in);
    }

    /**
     * Every slot of the returned array is null; size zero gives an empty array.
     */
    @Override
    public GetAttentionUserReviewListResponse.ResponseDataReviewlistTaginfolist[] newArray(int size) {
        return new GetAttentionUserReviewListResponse.ResponseDataReviewlistTaginfolist[size];
    }
}
