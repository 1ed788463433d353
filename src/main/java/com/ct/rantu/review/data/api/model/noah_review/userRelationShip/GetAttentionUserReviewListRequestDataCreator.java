/*
 * Lets GetAttentionUserReviewListRequest.Data be unmarshalled from a parcel and lets typed arrays
 * of it be allocated.
 */
package com.ct.rantu.review.data.api.model.noah_review.userRelationShip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetAttentionUserReviewListRequest.Data from a Parcel through its Parcel constructor.
 */
class GetAttentionUserReviewListRequestDataCreator implements Parcelable.Creator<GetAttentionUserReviewListRequest.Data> {

    @Override
    public GetAttentionUserReviewListRequest.Data createFromParcel(Parcel in) {
        return new GetAttentionUserReviewListRequest.Data(in);
    }

    /**
     * All slots start null; a size of zero yields an empty array.
     */
    @Override
    public GetAttentionUserReviewListRequest.Data[] newArray(int size) {
        return new GetAttentionUserReviewListRequest.Data[size];
    }
}
