/*
 * Parcelable.Creator for ListGameAndSelfTagsResponse.ResponseDataTaginfolist. It builds each
 * instance through its Parcel constructor, which advances the parcel's read position as it reads.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.rpc.api.tag.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ListGameAndSelfTagsResponse.ResponseDataTaginfolist from a Parcel through its Parcel constructor.
 */
class TagInfoListCreator implements Parcelable.Creator<ListGameAndSelfTagsResponse.ResponseDataTaginfolist> {

    @Override
    public ListGameAndSelfTagsResponse.ResponseDataTaginfolist createFromParcel(Parcel in) {
        return new ListGameAndSelfTagsResponse.ResponseDataTaginfolist(in);
    }

    @Override
    public ListGameAndSelfTagsResponse.ResponseDataTaginfolist[] newArray(int size) {
        // Returns an array of the requested size whose slots all start null, for the caller to
        // fill.
        return new ListGameAndSelfTagsResponse.ResponseDataTaginfolist[size];
    }
}
