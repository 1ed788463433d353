/*
 * Request model with a single game id: the constructor always creates a Data holder, callers set
 * gameId on it, and Data can be written to and rebuilt from an Android Parcel.
 */
package com.ct.rantu.review.data.api.model.noah_review.userRelationShip;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class GetAttentionUserReviewListRequest extends NGRequest<GetAttentionUserReviewListRequest.Data> {

    public GetAttentionUserReviewListRequest(){
        data = new Data();
    }

    @Override
    public String toString() {
        // The text is the endpoint path, then the version query, then Data's text (which is just
        // the game id), joined with no separator.
        return "/api/noah_review.userRelationShip.getAttentionUserReviewList"+"?ver=1.0.0"+this.data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /*
        *游戏id
        */
        public Integer gameId;

        @Override
        public String toString() {
            return ""+gameId;
        }

        public Data(){

        }

        Data(Parcel sourcein){
            gameId= sourcein.readInt();
        }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt takes an int, so the Integer gameId is unboxed here and must hold a value
        // before parceling; the Parcel constructor reads it back with readInt.
        dest.writeInt(gameId);
    }
    public static final Creator<Data> CREATOR = new GetAttentionUserReviewListRequestDataCreator();
    }
}
