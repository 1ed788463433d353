/*
 * Request model for the developer banner info endpoint. Its single parameter, cpId, lives in a
 * parcelable Data object. toString joins the endpoint path and version with the parameter, so cpId
 * 12 gives "/api/noah_game_biz.developer.banner.info?ver=1.0.0" followed by "12".
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class InfoRequest extends NGRequest<InfoRequest.Data> {

    @ModelRef
    public static class Data implements Parcelable {

        /**
         * Boxed Integer. writeInt unboxes it, so parceling while cpId is null throws a
         * NullPointerException.
         */
        public Integer cpId;

        @Override
        public String toString() {
            // A null cpId prints as "null".
            return cpId + "";
        }

        public static final Creator<Data> CREATOR = new InfoRequestDataCreator();

        public Data() {
        }

        Data(Parcel in) {
            // Must read in the same order that writeToParcel writes.
            cpId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(cpId);
        }
    }

    public InfoRequest() {
        // Guarantees data is non-null right after construction.
        data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_game_biz.developer.banner.info?ver=1.0.0" + data.toString();
    }
}
