/*
 * Lets Android rebuild a MyReviewItemData from a Parcel; its Parcel constructor must read values
 * in the order they were written.
 */
package com.ct.rantu.review.game.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

class MyReviewItemDataCreator implements Parcelable.Creator<MyReviewItemData> {
    @Override
    public MyReviewItemData createFromParcel(Parcel in) {
        return new MyReviewItemData(in);
    }

    @Override
    public MyReviewItemData[] newArray(int size) {
        // The array's slots start null.
        return new MyReviewItemData[size];
    }
}
