/*
 * Lets Android rebuild a GameTagsInfo from a Parcel through its Parcel constructor, and make typed
 * arrays of it.
 */
package com.ct.rantu.review.game.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

class GameTagsInfoCreator implements Parcelable.Creator<GameTagsInfo> {
    @Override
    public GameTagsInfo createFromParcel(Parcel in) {
        return new GameTagsInfo(in);
    }

    @Override
    public GameTagsInfo[] newArray(int size) {
        // Each slot starts null until the caller fills it.
        return new GameTagsInfo[size];
    }
}
