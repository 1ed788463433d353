/*
 * Recreates ModifyResponse.ResponseData from a parcel and allocates typed arrays of it for the
 * Parcelable framework.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ModifyResponse.ResponseData from a Parcel through its Parcel constructor.
 */
class ModifyResponseDataCreator implements Parcelable.Creator<ModifyResponse.ResponseData> {

    @Override
    public ModifyResponse.ResponseData createFromParcel(Parcel in) {
        return new ModifyResponse.ResponseData(in);
    }

    /**
     * The new array's slots are all null.
     */
    @Override
    public ModifyResponse.ResponseData[] newArray(int size) {
        return new ModifyResponse.ResponseData[size];
    }
}
