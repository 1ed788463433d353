/*
 * Lets Android's Parcel rebuild ReviewTag objects and arrays; each single object is read through
 * ReviewTag's Parcel constructor.
 */
package com.ct.rantu.review.detail.model.bo;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewTagCreator implements Parcelable.Creator<ReviewTag> {
    @Override
    public ReviewTag createFromParcel(Parcel source) {
        return new ReviewTag(source);
    }

    @Override
    public ReviewTag[] newArray(int size) {
        return new ReviewTag[size];
    }
}
