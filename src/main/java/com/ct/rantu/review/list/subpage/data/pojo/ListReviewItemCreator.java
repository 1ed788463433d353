/*
 * Parcelable creator for ListReviewItem: it rebuilds one item through its Parcel constructor and
 * gives typed arrays of the requested size.
 */
package com.ct.rantu.review.list.subpage.data.pojo;

import android.os.Parcel;
import android.os.Parcelable;

class ListReviewItemCreator implements Parcelable.Creator<ListReviewItem> {
    @Override
    public ListReviewItem createFromParcel(Parcel in) {
        return new ListReviewItem(in);
    }

    @Override
    public ListReviewItem[] newArray(int size) {
        return new ListReviewItem[size];
    }
}
