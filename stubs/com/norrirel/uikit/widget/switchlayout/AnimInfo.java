// Stand-in for the maker's UI kit (com.norrirel.uikit): the values a list row hands to the page it
// opens, for the opening transition.
package com.norrirel.uikit.widget.switchlayout;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Transition values. The row's image URL, its top and bottom, the image's location, width and
 * height are written by the callers under four naming sets (imageUrl/top/bottom/location/width/
 * height, l/a/b/f/g/h, imgUrl/top/bottom/imgLocation/imgWidth/imgHeigth and
 * imgUrl/startTop/startBottom/startLocation/width/height): each of the six values is read from
 * whichever of its names is set, and a parcelled copy carries it under all of them.
 */
public class AnimInfo implements Parcelable {
    public String imageUrl;
    public String imgUrl;
    public String l;
    public int top;
    public int startTop;
    public int a;
    public int bottom;
    public int startBottom;
    public int b;
    public Point location;
    public Point imgLocation;
    public Point startLocation;
    public Point f;
    public int width;
    public int imgWidth;
    public int g;
    public int height;
    public int imgHeigth;
    public int h;

    public int contentTop;
    public int fromWidth;
    public int fromHeight;
    public int startHeight;
    public int endHeight;
    public int imageHeight;
    public int tagResId;
    public float scaleX;
    public float scaleY;
    public Point fromPoint;
    public Point toPoint;

    public AnimInfo() {
    }

    String url() {
        return imageUrl != null ? imageUrl : imgUrl != null ? imgUrl : l;
    }

    int top() {
        return first(top, startTop, a);
    }

    int bottom() {
        return first(bottom, startBottom, b);
    }

    Point location() {
        return location != null ? location : imgLocation != null ? imgLocation : startLocation != null ? startLocation : f;
    }

    int width() {
        return first(width, imgWidth, g);
    }

    int height() {
        return first(height, imgHeigth, h);
    }

    private static int first(int... values) {
        for (int value : values) {
            if (value != 0) {
                return value;
            }
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url());
        dest.writeInt(top());
        dest.writeInt(bottom());
        dest.writeParcelable(location(), flags);
        dest.writeInt(width());
        dest.writeInt(height());
        dest.writeInt(contentTop);
        dest.writeInt(fromWidth);
        dest.writeInt(fromHeight);
        dest.writeInt(startHeight);
        dest.writeInt(endHeight);
        dest.writeInt(imageHeight);
        dest.writeInt(tagResId);
        dest.writeFloat(scaleX);
        dest.writeFloat(scaleY);
        dest.writeParcelable(fromPoint, flags);
        dest.writeParcelable(toPoint, flags);
    }

    public static final Creator<AnimInfo> CREATOR = new Creator<AnimInfo>() {
        @Override
        public AnimInfo createFromParcel(Parcel in) {
            AnimInfo info = new AnimInfo();
            info.imageUrl = info.imgUrl = info.l = in.readString();
            info.top = info.startTop = info.a = in.readInt();
            info.bottom = info.startBottom = info.b = in.readInt();
            info.location = info.imgLocation = info.startLocation = info.f = in.readParcelable(Point.class.getClassLoader());
            info.width = info.imgWidth = info.g = in.readInt();
            info.height = info.imgHeigth = info.h = in.readInt();
            info.contentTop = in.readInt();
            info.fromWidth = in.readInt();
            info.fromHeight = in.readInt();
            info.startHeight = in.readInt();
            info.endHeight = in.readInt();
            info.imageHeight = in.readInt();
            info.tagResId = in.readInt();
            info.scaleX = in.readFloat();
            info.scaleY = in.readFloat();
            info.fromPoint = in.readParcelable(Point.class.getClassLoader());
            info.toPoint = in.readParcelable(Point.class.getClassLoader());
            return info;
        }

        @Override
        public AnimInfo[] newArray(int size) {
            return new AnimInfo[size];
        }
    };
}
