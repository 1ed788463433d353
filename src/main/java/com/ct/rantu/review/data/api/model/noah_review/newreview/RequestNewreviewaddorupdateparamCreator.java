/*
 * Restores AddRequest.RequestNewreviewaddorupdateparam objects from parcels and allocates typed
 * arrays of them, as Parcelable.Creator requires.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AddRequest.RequestNewreviewaddorupdateparam from a Parcel through its Parcel constructor.
 */
class RequestNewreviewaddorupdateparamCreator implements Parcelable.Creator<AddRequest.RequestNewreviewaddorupdateparam> {

    /**
     * The Parcel constructor does all reading, from the parcel's current position onward.
     */
    @Override
    public AddRequest.RequestNewreviewaddorupdateparam createFromParcel(Parcel in) {
        return new AddRequest.RequestNewreviewaddorupdateparam(in);
    }

    @Override
    public AddRequest.RequestNewreviewaddorupdateparam[] newArray(int size) {
        return new AddRequest.RequestNewreviewaddorupdateparam[size];
    }
}
