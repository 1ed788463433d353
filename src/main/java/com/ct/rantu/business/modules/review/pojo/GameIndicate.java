/*
 * Parcelable holder of four ints, written and read in the order gameId, userOption, likeCount,
 * unlikeCount.
 */
package com.ct.rantu.business.modules.review.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A game's attitude counts and the user's own option, as replied to msg_rw_qey_gam_attit.
 */
public class GameIndicate implements Parcelable {
    public int gameId;
    public int userOption;
    public int likeCount;
    public int unlikeCount;

    public GameIndicate() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; since all four fields are ints, a
     * reordering still compiles and silently swaps values, such as the like and unlike counts.
     */
    protected GameIndicate(Parcel in) {
        gameId = in.readInt();
        userOption = in.readInt();
        likeCount = in.readInt();
        unlikeCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeInt(userOption);
        dest.writeInt(likeCount);
        dest.writeInt(unlikeCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR through which Android rebuilds a GameIndicate from a parcel.
     */
    public static final Creator<GameIndicate> CREATOR = new Creator<GameIndicate>() {
        @Override
        public GameIndicate createFromParcel(Parcel in) {
            return new GameIndicate(in);
        }

        @Override
        public GameIndicate[] newArray(int size) {
            return new GameIndicate[size];
        }
    };
}
