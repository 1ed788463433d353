/*
 * Lets Android's Parcel rebuild Reply objects and arrays; each single object is read through
 * Reply's Parcel constructor.
 */
package com.ct.rantu.review.detail.model.bo;

import android.os.Parcel;
import android.os.Parcelable;

final class ReplyCreator implements Parcelable.Creator<Reply> {
    @Override
    public Reply createFromParcel(Parcel source) {
        return new Reply(source);
    }

    @Override
    public Reply[] newArray(int size) {
        return new Reply[size];
    }
}
