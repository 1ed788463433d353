/*
 * Immutable pair passed between screens as a Parcelable; the CREATOR rebuilds it through the
 * normal constructor.
 */
package com.ct.rantu.business.widget.apollo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video handed to the player page: its id and its address.
 */
public class VideoData implements Parcelable {
    public final long id;
    public final String url;

    public VideoData(long id, String url) {
        this.id = id;
        this.url = url;
    }

    @Override
    public int describeContents() {
        // 0 because it carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, the long before the string, must match the read order in
        // createFromParcel, or the id and url are read from the wrong bytes.
        dest.writeLong(id);
        dest.writeString(url);
    }

    public static final Creator<VideoData> CREATOR = new Creator<VideoData>() {
        @Override
        public VideoData createFromParcel(Parcel in) {
            return new VideoData(in.readLong(), in.readString());
        }

        @Override
        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };
}
