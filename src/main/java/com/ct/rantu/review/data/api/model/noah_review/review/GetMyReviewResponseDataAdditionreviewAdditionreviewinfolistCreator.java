/*
 * Parcelable creator for GetMyReviewResponse.ResponseDataAdditionreviewAdditionreviewinfolist,
 * recreating that object from parcel data and giving typed arrays of it.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetMyReviewResponse.ResponseDataAdditionreviewAdditionreviewinfolist from a Parcel through its Parcel constructor.
 */
class GetMyReviewResponseDataAdditionreviewAdditionreviewinfolistCreator implements Parcelable.Creator<GetMyReviewResponse.ResponseDataAdditionreviewAdditionreviewinfolist> {

    /**
     * Reads start at the parcel's current position, so the parcel must already be positioned at
     * this object's fields.
     */
    @Override
    public GetMyReviewResponse.ResponseDataAdditionreviewAdditionreviewinfolist createFromParcel(Parcel in) {
        return new GetMyReviewResponse.ResponseDataAdditionreviewAdditionreviewinfolist(in);
    }

    @Override
    public GetMyReviewResponse.ResponseDataAdditionreviewAdditionreviewinfolist[] newArray(int size) {
        return new GetMyReviewResponse.ResponseDataAdditionreviewAdditionreviewinfolist[size];
    }
}
