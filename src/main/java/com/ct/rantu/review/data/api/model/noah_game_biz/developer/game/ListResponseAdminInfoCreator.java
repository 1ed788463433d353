/*
 * Parcelable.Creator for ListResponse.ResponseDataListAdmininfo. The Parcel constructor it calls
 * does all the reading, in written order.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ListResponse.ResponseDataListAdmininfo from a Parcel through its Parcel constructor.
 */
class ListResponseAdminInfoCreator implements Parcelable.Creator<ListResponse.ResponseDataListAdmininfo> {

    @Override
    public ListResponse.ResponseDataListAdmininfo createFromParcel(Parcel in) {
        return new ListResponse.ResponseDataListAdmininfo(in);
    }

    @Override
    public ListResponse.ResponseDataListAdmininfo[] newArray(int size) {
        // The array starts with every slot null, to be filled by the caller.
        return new ListResponse.ResponseDataListAdmininfo[size];
    }
}
