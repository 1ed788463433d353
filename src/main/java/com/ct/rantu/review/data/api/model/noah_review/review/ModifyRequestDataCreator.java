/*
 * Parcelable creator for ModifyRequest.Data, restoring it from a parcel and allocating arrays of
 * it.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ModifyRequest.Data from a Parcel through its Parcel constructor.
 */
class ModifyRequestDataCreator implements Parcelable.Creator<ModifyRequest.Data> {

    @Override
    public ModifyRequest.Data createFromParcel(Parcel in) {
        return new ModifyRequest.Data(in);
    }

    /**
     * Elements start as null.
     */
    @Override
    public ModifyRequest.Data[] newArray(int size) {
        return new ModifyRequest.Data[size];
    }
}
