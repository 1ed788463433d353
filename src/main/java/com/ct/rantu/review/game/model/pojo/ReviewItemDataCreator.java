/*
 * Parcelable creator for ReviewItemData: it rebuilds one instance through the Parcel constructor
 * and allocates typed arrays of the requested size.
 */
package com.ct.rantu.review.game.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewItemDataCreator implements Parcelable.Creator<ReviewItemData> {
    @Override
    public ReviewItemData createFromParcel(Parcel source) {
        return new ReviewItemData(source);
    }

    @Override
    public ReviewItemData[] newArray(int size) {
        return new ReviewItemData[size];
    }
}
