/*
 * Parcelable.Creator for ListGameAndSelfTagsResponse.ResponseData. Each parcel yields a new
 * instance whose fields are read by its Parcel constructor in written order.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.rpc.api.tag.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ListGameAndSelfTagsResponse.ResponseData from a Parcel through its Parcel constructor.
 */
class ListGameAndSelfTagsResponseDataCreator implements Parcelable.Creator<ListGameAndSelfTagsResponse.ResponseData> {

    @Override
    public ListGameAndSelfTagsResponse.ResponseData createFromParcel(Parcel in) {
        return new ListGameAndSelfTagsResponse.ResponseData(in);
    }

    @Override
    public ListGameAndSelfTagsResponse.ResponseData[] newArray(int size) {
        // Every slot of the returned array starts null, and the caller fills them in.
        return new ListGameAndSelfTagsResponse.ResponseData[size];
    }
}
