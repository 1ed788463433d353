// Stand-in for the game module's package model (com.elravo.game.model.PkgInfo): a field type of the newer game ext info; only its Parcelable side is called.
package com.elravo.game.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PkgInfo implements Parcelable {

    public static final Creator<PkgInfo> CREATOR = new Creator<PkgInfo>() {
        @Override
        public PkgInfo createFromParcel(Parcel in) {
            return new PkgInfo();
        }

        @Override
        public PkgInfo[] newArray(int size) {
            return new PkgInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
