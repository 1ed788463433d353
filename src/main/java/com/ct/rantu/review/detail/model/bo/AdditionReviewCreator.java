/*
 * Lets Android's Parcel rebuild AdditionReview objects and arrays; each single object is built
 * through AdditionReview's Parcel constructor.
 */
package com.ct.rantu.review.detail.model.bo;

import android.os.Parcel;
import android.os.Parcelable;

final class AdditionReviewCreator implements Parcelable.Creator<AdditionReview> {
    @Override
    public AdditionReview createFromParcel(Parcel source) {
        return new AdditionReview(source);
    }

    @Override
    public AdditionReview[] newArray(int size) {
        return new AdditionReview[size];
    }
}
