// Stand-in for the video player's item (another module's type): the position and url of one video
// handed to the player.
package com.ct.rantu.business.widget.apollo;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoData implements Parcelable {
    public final long position;
    public final String url;

    public VideoData(long position, String url) {
        this.position = position;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(position);
        dest.writeString(url);
    }

    @Override
    public String toString() {
        return url;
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
