/*
 * Response model for the games-by-developer list. The outer Result pairs an NGState with
 * ResponseData, which holds a page of ResponseDataList entries. Each entry nests a
 * ResponseDataListBase with game details, which in turn nests a category, plus a
 * ResponseDataListAdmininfo with display fields. Every payload class implements Parcelable. Each
 * Parcel constructor must read fields in exactly the order its writeToParcel writes them, because
 * parcels carry no field names.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GameListByDevNameResponse extends NGResponse<GameListByDevNameResponse.Result> {

    public GameListByDevNameResponse() {
        result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData extends IndexPageResponse implements Parcelable {
        public List<ResponseDataList> list;

        /**
         * Android looks up this static CREATOR to rebuild instances from a parcel. Here that work
         * is handed to a separate creator class.
         */
        public static final Creator<ResponseData> CREATOR = new GameListResponseDataCreator();

        /**
         * Both constructors start with an empty list, so list is not null right after
         * construction.
         */
        public ResponseData() {
            list = new ArrayList<ResponseDataList>();
        }

        ResponseData(Parcel in) {
            list = new ArrayList<ResponseDataList>();
            // readTypedList fills the given list using each entry's CREATOR, matching the
            // writeTypedList call in writeToParcel.
            in.readTypedList(this.list, ResponseDataList.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the list goes into the parcel; fields inherited from IndexPageResponse are not
            // written by this method.
            dest.writeTypedList(this.list);
        }
    }

    @ModelRef
    public static class ResponseDataList implements Parcelable {
        public ResponseDataListBase base;

        public ResponseDataListAdmininfo adminInfo;
        public String developersDesc;
        public long updateTime;

        public static final Creator<ResponseDataList> CREATOR = new GameListResponseDataListCreator();

        public ResponseDataList() {

        }

        /**
         * Parcel order is adminInfo, base, developersDesc, then updateTime, which differs from the
         * order the fields are declared in. The writer uses the same order, so both sides must
         * change together.
         */
        ResponseDataList(Parcel in) {
            // readParcelable needs a class loader that can find the nested class's CREATOR, so the
            // nested class's own loader is passed.
            this.adminInfo = in.readParcelable(ResponseDataListAdmininfo.class.getClassLoader());
            this.base = in.readParcelable(ResponseDataListBase.class.getClassLoader());
            this.developersDesc = in.readString();
            this.updateTime = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nested objects are written with writeParcelable and the same flags, so their own
            // writeToParcel runs inside this one.
            dest.writeParcelable(this.adminInfo, flags);
            dest.writeParcelable(this.base, flags);
            dest.writeString(this.developersDesc);
            dest.writeLong(this.updateTime);
        }
    }

    @ModelRef
    public static class ResponseDataListAdmininfo implements Parcelable {
        public String gamePosterImg;
        public String gamePosterImg4VersionB;
        public String gameZoneColor;
        public String gameZoneImg;
        public int showType;

        public static final Creator<ResponseDataListAdmininfo> CREATOR = new GameListAdminInfoCreator();

        public ResponseDataListAdmininfo() {

        }

        /**
         * Reads four strings and then the showType int, mirroring writeToParcel.
         */
        ResponseDataListAdmininfo(Parcel in) {
            this.gamePosterImg = in.readString();
            this.gamePosterImg4VersionB = in.readString();
            this.gameZoneColor = in.readString();
            this.gameZoneImg = in.readString();
            this.showType = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.gamePosterImg);
            dest.writeString(this.gamePosterImg4VersionB);
            dest.writeString(this.gameZoneColor);
            dest.writeString(this.gameZoneImg);
            dest.writeInt(this.showType);
        }
    }

    @ModelRef
    public static class ResponseDataListBase implements Parcelable {
        public String description;
        public ResponseDataListBaseGamecategory gameCategory;
        public String gameIcon;
        public int gameId;
        public String gameName;
        public String gameOriginName;
        public int gameType;
        public String pinyinFirstLetter;
        public String pinyinFull;

        public static final Creator<ResponseDataListBase> CREATOR = new GameListBaseCreator();

        public ResponseDataListBase() {

        }

        /**
         * Reads all nine fields in declaration order, with the nested category read through its
         * CREATOR between description and gameIcon. writeToParcel follows the same order.
         */
        ResponseDataListBase(Parcel in) {
            this.description = in.readString();
            this.gameCategory = in.readParcelable(ResponseDataListBaseGamecategory.class.getClassLoader());
            this.gameIcon = in.readString();
            this.gameId = in.readInt();
            this.gameName = in.readString();
            this.gameOriginName = in.readString();
            this.gameType = in.readInt();
            this.pinyinFirstLetter = in.readString();
            this.pinyinFull = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.description);
            dest.writeParcelable(this.gameCategory, flags);
            dest.writeString(this.gameIcon);
            dest.writeInt(this.gameId);
            dest.writeString(this.gameName);
            dest.writeString(this.gameOriginName);
            dest.writeInt(this.gameType);
            dest.writeString(this.pinyinFirstLetter);
            dest.writeString(this.pinyinFull);
        }
    }

    @ModelRef
    public static class ResponseDataListBaseGamecategory implements Parcelable {
        public int cateId;
        public String cateName;

        public static final Creator<ResponseDataListBaseGamecategory> CREATOR = new GameListGameCategoryCreator();

        public ResponseDataListBaseGamecategory() {

        }

        /**
         * Reads cateId and then cateName, matching the writer.
         */
        ResponseDataListBaseGamecategory(Parcel in) {
            this.cateId = in.readInt();
            this.cateName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.cateId);
            dest.writeString(this.cateName);
        }
    }
}
