/*
 * Response model for the developer banner setting API. The outer Result pairs an NGState with the
 * ResponseData payload, which holds a background image and a developer name. Only the payload is
 * Parcelable, and its parcel form is those two strings in that order.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

@ModelRef
public class SettingResponse extends NGResponse<SettingResponse.Result> {
    public SettingResponse() {
        result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData implements Parcelable {

        public String backgroundImg;
        public String developerName;

        public static final Creator<ResponseData> CREATOR = new SettingResponseDataCreator();

        public ResponseData() {

        }

        /**
         * Reads fields in the same order writeToParcel writes them, background image first and
         * then developer name. Changing one side without the other would swap the two fields.
         */
        ResponseData(Parcel in) {
            this.backgroundImg = in.readString();
            this.developerName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.backgroundImg);
            dest.writeString(this.developerName);
        }
    }
}
