/*
 * Supplies the Parcelable creator for GetDetailRequest.Data, used when a parcel holding that
 * request data is read back.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetDetailRequest.Data from a Parcel through its Parcel constructor.
 */
class GetDetailRequestDataCreator implements Parcelable.Creator<GetDetailRequest.Data> {

    @Override
    public GetDetailRequest.Data createFromParcel(Parcel in) {
        return new GetDetailRequest.Data(in);
    }

    /**
     * New arrays hold only nulls until filled.
     */
    @Override
    public GetDetailRequest.Data[] newArray(int size) {
        return new GetDetailRequest.Data[size];
    }
}
