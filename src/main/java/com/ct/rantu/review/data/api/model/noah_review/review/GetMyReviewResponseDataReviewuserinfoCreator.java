/*
 * Restores GetMyReviewResponse.ResponseDataReviewuserinfo from parcel data and allocates typed
 * arrays, as Parcelable.Creator requires.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetMyReviewResponse.ResponseDataReviewuserinfo from a Parcel through its Parcel constructor.
 */
class GetMyReviewResponseDataReviewuserinfoCreator implements Parcelable.Creator<GetMyReviewResponse.ResponseDataReviewuserinfo> {

    /**
     * The Parcel constructor reads every field, starting at the parcel's current read position.
     */
    @Override
    public GetMyReviewResponse.ResponseDataReviewuserinfo createFromParcel(Parcel in) {
        return new GetMyReviewResponse.ResponseDataReviewuserinfo(in);
    }

    @Override
    public GetMyReviewResponse.ResponseDataReviewuserinfo[] newArray(int size) {
        return new GetMyReviewResponse.ResponseDataReviewuserinfo[size];
    }
}
