/*
 * Holds the server's reply to a review modification. Result has a ResponseData, an id string and
 * an NGState. ResponseData carries the review id and an optional nested share link. Both
 * Parcelable classes write and read their fields in one matching order.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

@ModelRef
public class ModifyResponse extends NGResponse<ModifyResponse.Result> {

    /**
     * Unlike the other responses, this Result also has its own id field next to data and state.
     */
    @ModelRef
    public static class Result {
        public ResponseData data;

        public String id;

        public NGState state;
    }


    @ModelRef
    public static class ResponseData implements Parcelable {
        public String reviewId;

        public ResponseDataShareinfo shareInfo;

        public ResponseData() {}

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * The reviewId string is read first, then the nested share info through readParcelable. A
         * null written for shareInfo comes back as null.
         */
        ResponseData(Parcel parcel) {
            reviewId = parcel.readString();
            shareInfo = parcel.readParcelable(ResponseDataShareinfo.class.getClassLoader());
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeString(reviewId);
            out.writeParcelable(shareInfo, flags);
        }

        public static final Parcelable.Creator<ResponseData> CREATOR = new ModifyResponseDataCreator();
    }

    /**
     * ResponseDataShareinfo holds a single shareUrl string, written and read on its own.
     */
    @ModelRef
    public static class ResponseDataShareinfo implements Parcelable {
        public String shareUrl;

        public ResponseDataShareinfo() {}

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        ResponseDataShareinfo(Parcel parcel) {
            shareUrl = parcel.readString();
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeString(shareUrl);
        }

        public static final Parcelable.Creator<ResponseDataShareinfo> CREATOR = new ModifyResponseDataShareinfoCreator();
    }

    /**
     * The constructor fills result, so result.data and result.state can be read without checking
     * result for null. Both stay null until they are set.
     */
    public ModifyResponse() {
        result = new Result();
    }
}
