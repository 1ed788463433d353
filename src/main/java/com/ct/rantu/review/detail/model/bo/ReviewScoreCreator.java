/*
 * Lets Android's Parcel rebuild ReviewScore objects and arrays; each single object is read through
 * ReviewScore's Parcel constructor.
 */
package com.ct.rantu.review.detail.model.bo;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewScoreCreator implements Parcelable.Creator<ReviewScore> {
    @Override
    public ReviewScore createFromParcel(Parcel source) {
        return new ReviewScore(source);
    }

    @Override
    public ReviewScore[] newArray(int size) {
        return new ReviewScore[size];
    }
}
