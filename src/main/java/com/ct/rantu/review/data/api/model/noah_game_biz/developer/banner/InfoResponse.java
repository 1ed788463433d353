/*
 * Response model for the developer banner info endpoint. Result pairs the call state with a
 * ResponseData, which holds a banner and game cp info. Each data class is Parcelable. Its Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

@ModelRef
public class InfoResponse extends NGResponse<InfoResponse.Result> {

    @ModelRef
    public static class Result {

        public NGState state;
        public ResponseData data;

    }

    public InfoResponse() {
        // result is created up front, so callers can fill state and data without a null check on
        // result.
        result = new InfoResponse.Result();
    }

    @ModelRef
    public static class ResponseData implements Parcelable {
        public ResponseDataBanner banner;
        public ResponseDataGamecpinfo gameCpInfo;

        public static final Creator<ResponseData> CREATOR = new InfoResponseDataCreator();

        public ResponseData() {
        }

        ResponseData(Parcel in) {
            // readParcelable uses each nested type's class loader. A null written by
            // writeParcelable reads back as null.
            banner = in.readParcelable(ResponseDataBanner.class.getClassLoader());
            gameCpInfo = in.readParcelable(ResponseDataGamecpinfo.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order banner then gameCpInfo matches the constructor above.
            dest.writeParcelable(banner, flags);
            dest.writeParcelable(gameCpInfo, flags);
        }
    }

    @ModelRef
    public static class ResponseDataBanner implements Parcelable {

        public String bannerImg;

        public static final Creator<ResponseDataBanner> CREATOR = new InfoResponseBannerCreator();

        public ResponseDataBanner() {
        }

        ResponseDataBanner(Parcel in) {
            // Reads back the single string written below. It may be null.
            bannerImg = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bannerImg);
        }
    }

    @ModelRef
    public static class ResponseDataGamecpinfo implements Parcelable {

        public int cpId;
        public String cpName;


        public static final Creator<ResponseDataGamecpinfo> CREATOR = new InfoResponseCpInfoCreator();

        public ResponseDataGamecpinfo() {
        }

        ResponseDataGamecpinfo(Parcel in) {
            // Reads cpId then cpName, mirroring writeToParcel.
            cpId = in.readInt();
            cpName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(cpId);
            dest.writeString(cpName);
        }
    }

}
