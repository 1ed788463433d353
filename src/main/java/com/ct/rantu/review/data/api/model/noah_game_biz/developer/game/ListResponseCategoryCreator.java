/*
 * Parcelable.Creator for ListResponse.ResponseDataListBaseGamecategory. It hands the parcel to
 * that class's constructor, which must read fields in the order they were written.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ListResponse.ResponseDataListBaseGamecategory from a Parcel through its Parcel constructor.
 */
class ListResponseCategoryCreator implements Parcelable.Creator<ListResponse.ResponseDataListBaseGamecategory> {

    @Override
    public ListResponse.ResponseDataListBaseGamecategory createFromParcel(Parcel in) {
        return new ListResponse.ResponseDataListBaseGamecategory(in);
    }

    @Override
    public ListResponse.ResponseDataListBaseGamecategory[] newArray(int size) {
        // Every slot starts null; the caller supplies the size and fills the slots.
        return new ListResponse.ResponseDataListBaseGamecategory[size];
    }
}
