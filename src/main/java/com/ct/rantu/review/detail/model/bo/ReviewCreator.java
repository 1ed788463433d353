/*
 * Lets Android unmarshal Review objects from a Parcel and allocate Review arrays of a requested
 * size, the latter with every slot null.
 */
package com.ct.rantu.review.detail.model.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Review from a parcel through its protected Parcel constructor.
 */
final class ReviewCreator implements Parcelable.Creator<Review> {
    @Override
    public Review createFromParcel(Parcel source) {
        return new Review(source);
    }

    @Override
    public Review[] newArray(int size) {
        return new Review[size];
    }
}
