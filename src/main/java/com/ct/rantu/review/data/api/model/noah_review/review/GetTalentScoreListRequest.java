/*
 * Builds the request for a game's talent score list as an NGRequest carrying a Data payload with
 * one gameId. The outer toString joins a fixed API path with the payload's toString. Data can also
 * be flattened into a Parcel and rebuilt through its CREATOR.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class GetTalentScoreListRequest extends NGRequest<GetTalentScoreListRequest.Data> {

    /**
     * Data is created up front, so toString can call data.toString() without a null check.
     */
    public GetTalentScoreListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data implements Parcelable {
        public Integer gameId;

        /**
         * The leading empty string turns the Integer into text; a null gameId gives "null".
         */
        public String toString() {
            return "" + gameId;
        }

        public Data() {}

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        Data(Parcel parcel) {
            gameId = parcel.readInt();
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(gameId);
        }

        public static final Parcelable.Creator<Data> CREATOR = new GetTalentScoreListRequestDataCreator();
    }


    /////////////////////////////////////////////////////////////重载父类方法/////////////////////////////////////////////////////////////
    @Override
    public String toString() {
        // The payload text is appended directly after the version. For gameId 7 the result is
        // "/api/noah_review.review.getTalentScoreList?ver=1.0.07".
        return "/api/noah_review.review.getTalentScoreList?ver=1.0.0" + data.toString();
    }
}
