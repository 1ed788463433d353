// Stand-in for the game module's rating summary (com.elravo.model.game.RateSummary): a field type of the newer game zone header; only its Parcelable side is called.
package com.elravo.model.game;

import android.os.Parcel;
import android.os.Parcelable;

public class RateSummary implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
