// Stand-in for another module's model class (com.elravo.game.model): a game's category, carried in responses of this
// module and passed on in parcels. This module reads none of its fields.
package com.elravo.game.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GameCategory implements Parcelable {
    public GameCategory() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<GameCategory> CREATOR = new Creator<GameCategory>() {
        @Override
        public GameCategory createFromParcel(Parcel in) {
            return new GameCategory();
        }

        @Override
        public GameCategory[] newArray(int size) {
            return new GameCategory[size];
        }
    };
}
