/*
 * Lets GetMyReviewResponse.ResponseDataAdditionreview be read back from a parcel and lets arrays
 * of it be created for the Parcelable framework.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetMyReviewResponse.ResponseDataAdditionreview from a Parcel through its Parcel constructor.
 */
class GetMyReviewResponseDataAdditionreviewCreator implements Parcelable.Creator<GetMyReviewResponse.ResponseDataAdditionreview> {

    @Override
    public GetMyReviewResponse.ResponseDataAdditionreview createFromParcel(Parcel in) {
        return new GetMyReviewResponse.ResponseDataAdditionreview(in);
    }

    /**
     * The new array's slots are all null.
     */
    @Override
    public GetMyReviewResponse.ResponseDataAdditionreview[] newArray(int size) {
        return new GetMyReviewResponse.ResponseDataAdditionreview[size];
    }
}
