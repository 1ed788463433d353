/*
 * Parcelable creator for GetMyReviewResponse.ResponseDataTaginfolist, turning parcel data into
 * objects and allocating typed arrays.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetMyReviewResponse.ResponseDataTaginfolist from a Parcel through its Parcel constructor.
 */
class GetMyReviewResponseDataTaginfolistCreator implements Parcelable.Creator<GetMyReviewResponse.ResponseDataTaginfolist> {

    @Override
    public GetMyReviewResponse.ResponseDataTaginfolist createFromParcel(Parcel in) {
        return new GetMyReviewResponse.ResponseDataTaginfolist(in);
    }

    /**
     * Elements of the returned array start as null; size zero yields an empty array.
     */
    @Override
    public GetMyReviewResponse.ResponseDataTaginfolist[] newArray(int size) {
        return new GetMyReviewResponse.ResponseDataTaginfolist[size];
    }
}
