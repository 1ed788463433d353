/*
 * Parcelable.Creator for AddRequest.Data; the Data constructor it calls reads the fields in
 * written order.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AddRequest.Data from a Parcel through its Parcel constructor.
 */
class AddRequestDataCreator implements Parcelable.Creator<AddRequest.Data> {

    @Override
    public AddRequest.Data createFromParcel(Parcel in) {
        return new AddRequest.Data(in);
    }

    @Override
    public AddRequest.Data[] newArray(int size) {
        // The returned typed array holds only nulls at first.
        return new AddRequest.Data[size];
    }
}
