// Stand-in for the game module's category model (com.elravo.game.model.GameCategory): a field
// type of the newer review detail; only its Parcelable side is called.
package com.elravo.game.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GameCategory implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
