// Stand-in for another module's model class (com.elravo.model.game): a game's rating summary, carried in responses of this
// module and passed on in parcels. This module reads none of its fields.
package com.elravo.model.game;

import android.os.Parcel;
import android.os.Parcelable;

public class RateSummary implements Parcelable {
    public RateSummary() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<RateSummary> CREATOR = new Creator<RateSummary>() {
        @Override
        public RateSummary createFromParcel(Parcel in) {
            return new RateSummary();
        }

        @Override
        public RateSummary[] newArray(int size) {
            return new RateSummary[size];
        }
    };
}
