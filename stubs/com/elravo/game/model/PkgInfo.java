// Stand-in for another module's model class (com.elravo.game.model): a game's package, carried in responses of this
// module and passed on in parcels. This module reads none of its fields.
package com.elravo.game.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PkgInfo implements Parcelable {
    public PkgInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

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
}
