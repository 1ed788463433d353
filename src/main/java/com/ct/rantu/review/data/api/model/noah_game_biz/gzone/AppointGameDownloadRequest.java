/*
 * Request model whose payload is a single game id. The constructor creates an empty Data and
 * callers then set gameId. Data can travel through an Android Parcel via CREATOR. toString joins
 * the fixed operator path, the version and the payload's own string into one line.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.gzone;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class AppointGameDownloadRequest extends NGRequest<AppointGameDownloadRequest.Data> {

    @ModelRef
    public static class Data implements Parcelable {
        public Integer gameId;

        public Data() {
        }

        /**
         * Reads back the one int that writeToParcel writes. If fields are added, the read order
         * must keep matching the write order.
         */
        Data(Parcel in) {
            this.gameId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeInt unboxes the Integer, so gameId must be set before parceling; a null id
            // throws NullPointerException here.
            dest.writeInt(this.gameId);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public String toString() {
            StringBuilder content = new StringBuilder();
            // Concatenating with the empty string turns a null gameId into the text null instead
            // of throwing.
            content.append("" + this.gameId);
            return content.toString();
        }
    }

    public AppointGameDownloadRequest() {
        data = new Data();
    }

    /**
     * With gameId 42 this yields /api/noah_game_biz.gzone.appointGameDownload?ver=1.0.042, because
     * the payload follows the version with no separator.
     */
    @Override
    public String toString() {
        StringBuilder content = new StringBuilder();
        final String operatorName = "/api/noah_game_biz.gzone.appointGameDownload";
        final String version = "1.0.0";
        content.append(operatorName);
        content.append("?ver=").append(version);
        content.append(data.toString());
        return content.toString();
    }
}
