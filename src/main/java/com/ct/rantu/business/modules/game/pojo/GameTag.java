/*
 * Parcelable tag; the parcel holds tagId as a long, then tagName.
 */
package com.ct.rantu.business.modules.game.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag of a game; a tag list shows it by its name.
 */
public class GameTag implements Parcelable {
    public long tagId;
    public String tagName;

    public static final Creator<GameTag> CREATOR = new Creator<GameTag>() {
        @Override
        public GameTag createFromParcel(Parcel in) {
            // Built field by field with the implicit constructor, reading in the order
            // writeToParcel writes.
            GameTag tag = new GameTag();
            tag.tagId = in.readLong();
            tag.tagName = in.readString();
            return tag;
        }

        @Override
        public GameTag[] newArray(int size) {
            return new GameTag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(tagId);
        dest.writeString(tagName);
    }

    @Override
    public String toString() {
        // Views that print an object through toString, such as ArrayAdapter, show the tag name; a
        // null name gives null.
        return tagName;
    }
}
