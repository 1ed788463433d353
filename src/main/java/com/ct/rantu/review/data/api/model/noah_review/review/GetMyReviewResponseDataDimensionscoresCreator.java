/*
 * Parcelable creator for GetMyReviewResponse.ResponseDataDimensionscores: one object per parcel
 * read, and arrays of the requested length.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetMyReviewResponse.ResponseDataDimensionscores from a Parcel through its Parcel constructor.
 */
class GetMyReviewResponseDataDimensionscoresCreator implements Parcelable.Creator<GetMyReviewResponse.ResponseDataDimensionscores> {

    @Override
    public GetMyReviewResponse.ResponseDataDimensionscores createFromParcel(Parcel in) {
        return new GetMyReviewResponse.ResponseDataDimensionscores(in);
    }

    /**
     * Arrays come back filled with null; a size of zero gives an empty array.
     */
    @Override
    public GetMyReviewResponse.ResponseDataDimensionscores[] newArray(int size) {
        return new GetMyReviewResponse.ResponseDataDimensionscores[size];
    }
}
