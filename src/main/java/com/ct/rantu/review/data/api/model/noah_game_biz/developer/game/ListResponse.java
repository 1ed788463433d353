/*
 * Response model for the paged developer game list. Result holds the state and a ResponseData
 * whose list carries one ResponseDataList per game. Each entry nests admin display info and base
 * game info, and the base info nests a category. Every data class is Parcelable. Each Parcel
 * constructor must read in the same order as its writeToParcel, which is not always field
 * declaration order.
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
public class ListResponse extends NGResponse<ListResponse.Result> {

    @ModelRef
    public static class Result {

        public NGState state;
        public ResponseData data;
    }

    public ListResponse() {
        result = new ListResponse.Result();
    }

    @ModelRef
    public static class ResponseData extends IndexPageResponse implements Parcelable {

        /**
         * Initialised to an empty list because readTypedList fills an existing list rather than
         * creating one.
         */
        public List<ResponseDataList> list = new ArrayList<>();

        public static final Creator<ResponseData> CREATOR = new ListResponseDataCreator();

        public ResponseData() {
        }

        ResponseData(Parcel in) {
            // Only list is read here; no IndexPageResponse fields are read by this constructor.
            in.readTypedList(list, ResponseDataList.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only list, matching what the constructor reads.
            dest.writeTypedList(list);
        }
    }

    @ModelRef
    public static class ResponseDataList implements Parcelable {

        public ResponseDataListAdmininfo adminInfo;

        public ResponseDataListBase base;
        public String developersDesc;
        public long updateTime;


        public static final Creator<ResponseDataList> CREATOR = new ListResponseDataListCreator();

        public ResponseDataList() {
        }

        ResponseDataList(Parcel in) {
            // Reads adminInfo, base, developersDesc, then updateTime, mirroring writeToParcel.
            adminInfo = in.readParcelable(ResponseDataListAdmininfo.class.getClassLoader());
            base = in.readParcelable(ResponseDataListBase.class.getClassLoader());
            developersDesc = in.readString();
            updateTime = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(adminInfo, flags);
            dest.writeParcelable(base, flags);
            dest.writeString(developersDesc);
            dest.writeLong(updateTime);
        }
    }

    @ModelRef
    public static class ResponseDataListBase implements Parcelable {

        public ResponseDataListBaseGamecategory gameCategory;
        public String description;
        public String gameIcon;

        public int gameId;
        public String gameName;
        public String gameOriginName;
        public int gameType;
        public String pinyinFirstLetter;
        public String pinyinFull;


        public static final Creator<ResponseDataListBase> CREATOR = new ListResponseBaseCreator();

        public ResponseDataListBase() {
        }

        ResponseDataListBase(Parcel in) {
            // Reads description before gameCategory, unlike the field declarations. This matches
            // writeToParcel, so any new field has to go in the same position in both.
            description = in.readString();
            gameCategory = in.readParcelable(ResponseDataListBaseGamecategory.class.getClassLoader());
            gameIcon = in.readString();
            gameId = in.readInt();
            gameName = in.readString();
            gameOriginName = in.readString();
            gameType = in.readInt();
            pinyinFirstLetter = in.readString();
            pinyinFull = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written order is description, gameCategory, gameIcon, gameId, gameName,
            // gameOriginName, gameType, pinyinFirstLetter, pinyinFull.
            dest.writeString(description);
            dest.writeParcelable(gameCategory, flags);
            dest.writeString(gameIcon);
            dest.writeInt(gameId);
            dest.writeString(gameName);
            dest.writeString(gameOriginName);
            dest.writeInt(gameType);
            dest.writeString(pinyinFirstLetter);
            dest.writeString(pinyinFull);
        }
    }

    @ModelRef
    public static class ResponseDataListBaseGamecategory implements Parcelable {

        public int cateId;
        public String cateName;


        public static final Creator<ResponseDataListBaseGamecategory> CREATOR = new ListResponseCategoryCreator();

        public ResponseDataListBaseGamecategory() {
        }

        ResponseDataListBaseGamecategory(Parcel in) {
            // Reads cateId then cateName, as written below.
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
    }

    @ModelRef
    public static class ResponseDataListAdmininfo implements Parcelable {
        public String gamePosterImg;
        public String gamePosterImg4VersionB;
        public String gameZoneColor;
        public String gameZoneImg;
        public int showType;


        public static final Creator<ResponseDataListAdmininfo> CREATOR = new ListResponseAdminInfoCreator();


        public ResponseDataListAdmininfo() {
        }

        ResponseDataListAdmininfo(Parcel in) {
            // Reads the four strings then showType, in the same order as writeToParcel.
            gamePosterImg = in.readString();
            gamePosterImg4VersionB = in.readString();
            gameZoneColor = in.readString();
            gameZoneImg = in.readString();
            showType = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(gamePosterImg);
            dest.writeString(gamePosterImg4VersionB);
            dest.writeString(gameZoneColor);
            dest.writeString(gameZoneImg);
            dest.writeInt(showType);
        }

    }

}
