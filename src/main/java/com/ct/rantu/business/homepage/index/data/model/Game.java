/*
 * Parcelable game summary; the parcel carries gameId, then gameName, then logoUrl.
 */
package com.ct.rantu.business.homepage.index.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The game shown under a review: id, name and icon.
 */
public class Game implements Parcelable {
    public int gameId;
    public String gameName;
    public String logoUrl;

    public Game() {
    }

    /**
     * Reads in the exact order writeToParcel writes, so a new field must be added at the same
     * place in both methods.
     */
    protected Game(Parcel in) {
        gameId = in.readInt();
        gameName = in.readString();
        logoUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeString(gameName);
        dest.writeString(logoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild a Game from a parcel.
     */
    public static final Creator<Game> CREATOR = new Creator<Game>() {
        @Override
        public Game createFromParcel(Parcel in) {
            return new Game(in);
        }

        @Override
        public Game[] newArray(int size) {
            return new Game[size];
        }
    };
}
