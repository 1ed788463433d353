/*
 * Parcelable creator for ModifyResponse.ResponseDataShareinfo: each parcel read yields a new
 * instance, and arrays come back sized as asked.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ModifyResponse.ResponseDataShareinfo from a Parcel through its Parcel constructor.
 */
class ModifyResponseDataShareinfoCreator implements Parcelable.Creator<ModifyResponse.ResponseDataShareinfo> {

    /**
     * The constructor consumes fields from the parcel's current position.
     */
    @Override
    public ModifyResponse.ResponseDataShareinfo createFromParcel(Parcel in) {
        return new ModifyResponse.ResponseDataShareinfo(in);
    }

    @Override
    public ModifyResponse.ResponseDataShareinfo[] newArray(int size) {
        return new ModifyResponse.ResponseDataShareinfo[size];
    }
}
