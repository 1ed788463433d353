/*
 * Creator used by Android's Parcelable framework for
 * AddRequest.RequestNewreviewaddorupdateparamGametaginfolist: it rebuilds one object from a
 * parcel, or allocates a typed array.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AddRequest.RequestNewreviewaddorupdateparamGametaginfolist from a Parcel through its Parcel constructor.
 */
class RequestNewreviewaddorupdateparamGametaginfolistCreator implements Parcelable.Creator<AddRequest.RequestNewreviewaddorupdateparamGametaginfolist> {

    @Override
    public AddRequest.RequestNewreviewaddorupdateparamGametaginfolist createFromParcel(Parcel in) {
        return new AddRequest.RequestNewreviewaddorupdateparamGametaginfolist(in);
    }

    /**
     * Every slot of the returned array is null; a size of zero gives an empty array.
     */
    @Override
    public AddRequest.RequestNewreviewaddorupdateparamGametaginfolist[] newArray(int size) {
        return new AddRequest.RequestNewreviewaddorupdateparamGametaginfolist[size];
    }
}
