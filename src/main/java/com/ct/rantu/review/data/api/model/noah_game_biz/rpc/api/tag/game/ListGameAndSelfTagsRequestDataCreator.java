/*
 * Parcelable.Creator for ListGameAndSelfTagsRequest.Data. The Data constructor it calls reads the
 * fields and must follow the order in which they were written.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.rpc.api.tag.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ListGameAndSelfTagsRequest.Data from a Parcel through its Parcel constructor.
 */
class ListGameAndSelfTagsRequestDataCreator implements Parcelable.Creator<ListGameAndSelfTagsRequest.Data> {

    @Override
    public ListGameAndSelfTagsRequest.Data createFromParcel(Parcel in) {
        return new ListGameAndSelfTagsRequest.Data(in);
    }

    @Override
    public ListGameAndSelfTagsRequest.Data[] newArray(int size) {
        // Returns a typed array of the requested size in which every slot is null.
        return new ListGameAndSelfTagsRequest.Data[size];
    }
}
