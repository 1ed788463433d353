/*
 * Response model for a paged tag listing of one game. Result holds the state and a ResponseData,
 * which holds one game record and a list of tag id/name records. Each data class implements
 * Parcelable the same way: a field-by-field write, and a matching Parcel constructor reached
 * through its static CREATOR. This lets the whole ResponseData tree pass through an Android
 * Parcel.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.tag.game;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {
    /**
     * Not Parcelable; it only pairs the state with the ResponseData page.
     */
    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    /**
     * One tag id/name pair, and the element type of ResponseData.list.
     */
    @ModelRef
    public static class ResponseDataList implements Parcelable {
        public long tagId;
        public String tagName;

        public ResponseDataList() {

        }

        /**
         * Reads a long and then a String, in the same order writeToParcel writes them.
         */
        ResponseDataList(Parcel in) {
            this.tagId = in.readLong();
            this.tagName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.tagId);
            dest.writeString(this.tagName);
        }

        public static final Creator<ResponseDataList> CREATOR = new Creator<ResponseDataList>() {
            @Override
            public ResponseDataList createFromParcel(Parcel source) {
                return new ResponseDataList(source);
            }

            @Override
            public ResponseDataList[] newArray(int size) {
                return new ResponseDataList[size];
            }
        };
    }

    /**
     * Single game id/name record, nested in ResponseData through writeParcelable.
     */
    @ModelRef
    public static class ResponseDataGameinfo implements Parcelable {
        public int gameId;
        public String gameName;

        public ResponseDataGameinfo() {

        }

        ResponseDataGameinfo(Parcel in) {
            this.gameId = in.readInt();
            this.gameName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.gameId);
            dest.writeString(this.gameName);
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
     * Page holding one game record and its tag list. Its parcel methods cover only gameInfo and
     * list and do not call the superclass, so no IndexPageResponse state goes into the parcel.
     */
    @ModelRef
    public static class ResponseData extends IndexPageResponse implements Parcelable {
        public ResponseDataGameinfo gameInfo;

        /**
         * Initialized at declaration, so readTypedList in the Parcel constructor has a non-null
         * list to fill.
         */
        public List<ResponseDataList> list = new ArrayList<>();

        public ResponseData() {

        }

        ResponseData(Parcel in) {
            // gameInfo comes first, rebuilt with its own class loader and returned as null if null
            // was written; the tag list follows. This order must match writeToParcel.
            this.gameInfo = in.readParcelable(ResponseDataGameinfo.class.getClassLoader());
            in.readTypedList(this.list, ResponseDataList.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.gameInfo, flags);
            dest.writeTypedList(this.list);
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
     * Pre-creates Result; its state and data stay null until set.
     */
    public ListResponse() {
        result = new Result();
    }
}
