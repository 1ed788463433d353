/*
 * Gives Android's Parcelable machinery a way to recreate AddResponse.ResponseData values and
 * allocate arrays of them.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AddResponse.ResponseData from a Parcel through its Parcel constructor.
 */
class AddResponseResponseDataCreator implements Parcelable.Creator<AddResponse.ResponseData> {

    @Override
    public AddResponse.ResponseData createFromParcel(Parcel in) {
        return new AddResponse.ResponseData(in);
    }

    /**
     * The array comes back with every slot null.
     */
    @Override
    public AddResponse.ResponseData[] newArray(int size) {
        return new AddResponse.ResponseData[size];
    }
}
