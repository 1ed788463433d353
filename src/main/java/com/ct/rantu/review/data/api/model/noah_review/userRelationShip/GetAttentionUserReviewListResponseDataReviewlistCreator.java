/*
 * Restores GetAttentionUserReviewListResponse.ResponseDataReviewlist objects from parcels and
 * creates typed arrays of them, as Android's Parcelable.Creator contract requires.
 */
package com.ct.rantu.review.data.api.model.noah_review.userRelationShip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetAttentionUserReviewListResponse.ResponseDataReviewlist from a Parcel through its Parcel constructor.
 */
class GetAttentionUserReviewListResponseDataReviewlistCreator implements Parcelable.Creator<GetAttentionUserReviewListResponse.ResponseDataReviewlist> {

    @Override
    public GetAttentionUserReviewListResponse.ResponseDataReviewlist createFromParcel(Parcel in) {
        return new GetAttentionUserReviewListResponse.ResponseDataReviewlist(in);
    }

    /**
     * The returned array holds null in every slot until the caller fills it.
     */
    @Override
    public GetAttentionUserReviewListResponse.ResponseDataReviewlist[] newArray(int size) {
        return new GetAttentionUserReviewListResponse.ResponseDataReviewlist[size];
    }
}
