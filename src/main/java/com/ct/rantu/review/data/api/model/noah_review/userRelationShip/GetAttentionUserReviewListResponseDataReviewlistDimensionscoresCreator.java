/*
 * Creator the Parcelable framework uses to rebuild
 * GetAttentionUserReviewListResponse.ResponseDataReviewlistDimensionscores from a parcel and to
 * allocate typed arrays of it.
 */
package com.ct.rantu.review.data.api.model.noah_review.userRelationShip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetAttentionUserReviewListResponse.ResponseDataReviewlistDimensionscores from a Parcel through its Parcel constructor.
 */
class GetAttentionUserReviewListResponseDataReviewlistDimensionscoresCreator implements Parcelable.Creator<GetAttentionUserReviewListResponse.ResponseDataReviewlistDimensionscores> {

    /**
     * Each call returns a new instance whose fields the Parcel constructor reads from the parcel's
     * current position onward.
     */
    @Override
    public GetAttentionUserReviewListResponse.ResponseDataReviewlistDimensionscores createFromParcel(Parcel in) {
        return new GetAttentionUserReviewListResponse.ResponseDataReviewlistDimensionscores(in);
    }

    @Override
    public GetAttentionUserReviewListResponse.ResponseDataReviewlistDimensionscores[] newArray(int size) {
        return new GetAttentionUserReviewListResponse.ResponseDataReviewlistDimensionscores[size];
    }
}
