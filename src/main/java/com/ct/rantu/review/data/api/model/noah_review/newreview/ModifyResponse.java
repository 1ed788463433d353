/*
 * Carries the reply to the create-or-update review request: a Result that holds a state object and
 * a data record whose only field is the review id. The data record is Parcelable and writes and
 * reads that single string. Result has no Parcel support.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

/**
 * @descprition ： 修改和发表评论
 */
@ModelRef
public class ModifyResponse extends NGResponse<ModifyResponse.Result> {

    /**
     * Result is created up front, so result is non-null, while its data and state start as null.
     */
    public ModifyResponse() {
        result = new Result();
    }

    @ModelRef
    public static class Result {
        public ResponseData data;
        public NGState state;
    }

    @ModelRef
    public static class ResponseData implements Parcelable {
        public String reviewId;

        public ResponseData() {
        }

        /**
         * writeString and readString both handle null, so a null reviewId round-trips as null.
         */
        ResponseData(Parcel in) {
            reviewId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(reviewId);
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
}
