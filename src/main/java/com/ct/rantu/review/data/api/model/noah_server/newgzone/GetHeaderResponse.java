/*
 * Holds the reply to the game header request: game info with a nested category, a header image, a
 * RateSummary, and share and video URL strings, wrapped with a state object in Result.
 * ResponseData, ResponseDataGameinfo and ResponseDataGameinfoGamecategory are Parcelable and nest
 * through writeParcelable and readParcelable. A parcelled header therefore carries the game info,
 * which in turn carries its category. The field order in each writer and reader must match.
 */
package com.ct.rantu.review.data.api.model.noah_server.newgzone;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import com.elravo.model.game.RateSummary;

/**
 * @descprition :  获取游戏标题头
 */
@ModelRef
public class GetHeaderResponse extends NGResponse<GetHeaderResponse.Result> {

    /**
     * Result is created up front, so result is non-null, while its data and state start as null.
     */
    public GetHeaderResponse() {
        result = new Result();
    }

    @ModelRef
    public static class Result {
        public ResponseData data;
        public NGState state;
    }

    @ModelRef
    public static class ResponseData implements Parcelable {
        public ResponseDataGameinfo gameInfo;
        public String headerImage;
        public RateSummary rateSummary;
        public String shareUrl;
        public String videoUrl;

        public ResponseData() {
        }

        ResponseData(Parcel in) {
            // The nested class's loader lets the Parcel find ResponseDataGameinfo.CREATOR. A
            // gameInfo written as null reads back as null.
            gameInfo = in.readParcelable(ResponseDataGameinfo.class.getClassLoader());
            headerImage = in.readString();
            // RateSummary is read with its own class loader, in the same slot where writeToParcel
            // places it, between headerImage and shareUrl.
            rateSummary = in.readParcelable(RateSummary.class.getClassLoader());
            shareUrl = in.readString();
            videoUrl = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(gameInfo, flags);
            dest.writeString(headerImage);
            dest.writeParcelable(rateSummary, flags);
            dest.writeString(shareUrl);
            dest.writeString(videoUrl);
        }

        public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
            @Override
            public ResponseData createFromParcel(Parcel source) {
                return new ResponseData(source);
            }

            @Override
            public ResponseData[] newArray(int size) {
                return new ResponseData[size];
            }
        };
    }

    /**
     * Describes the game identity in the header. Its category is written first as a nested
     * parcelable, followed by the icon string, the int id and the two name strings.
     */
    @ModelRef
    public static class ResponseDataGameinfo implements Parcelable {
        public ResponseDataGameinfoGamecategory gameCategory;
        public String gameIcon;
        public int gameId;
        public String gameName;
        public String orgGameName;

        public ResponseDataGameinfo() {
        }

        ResponseDataGameinfo(Parcel in) {
            // The category comes first so that this read mirrors the writeParcelable call at the
            // top of writeToParcel.
            gameCategory = in.readParcelable(ResponseDataGameinfoGamecategory.class.getClassLoader());
            gameIcon = in.readString();
            gameId = in.readInt();
            gameName = in.readString();
            orgGameName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(gameCategory, flags);
            dest.writeString(gameIcon);
            dest.writeInt(gameId);
            dest.writeString(gameName);
            dest.writeString(orgGameName);
        }

        public static final Creator<ResponseDataGameinfo> CREATOR = new Creator<ResponseDataGameinfo>() {
            @Override
            public ResponseDataGameinfo createFromParcel(Parcel source) {
                return new ResponseDataGameinfo(source);
            }

            @Override
            public ResponseDataGameinfo[] newArray(int size) {
                return new ResponseDataGameinfo[size];
            }
        };
    }

    /**
     * Describes the category as an int id followed by a name string, the same order on both sides.
     */
    @ModelRef
    public static class ResponseDataGameinfoGamecategory implements Parcelable {
        public int cateId;
        public String cateName;

        public ResponseDataGameinfoGamecategory() {
        }

        ResponseDataGameinfoGamecategory(Parcel in) {
            cateId = in.readInt();
            cateName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(cateId);
            dest.writeString(cateName);
        }

        public static final Creator<ResponseDataGameinfoGamecategory> CREATOR = new Creator<ResponseDataGameinfoGamecategory>() {
            @Override
            public ResponseDataGameinfoGamecategory createFromParcel(Parcel source) {
                return new ResponseDataGameinfoGamecategory(source);
            }

            @Override
            public ResponseDataGameinfoGamecategory[] newArray(int size) {
                return new ResponseDataGameinfoGamecategory[size];
            }
        };
    }
}
