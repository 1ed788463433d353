/*
 * Request model for the listGameAndSelfTags API. Its data holds a nullable game id that travels
 * through parcels as one int. toString appends that id to the endpoint path and the fixed version.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.rpc.api.tag.game;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class ListGameAndSelfTagsRequest extends NGRequest<ListGameAndSelfTagsRequest.Data> {

    public ListGameAndSelfTagsRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        // The id follows the version with no separator, so gameId 7 gives
        // "/api/noah_game_biz.rpc.api.tag.game.listGameAndSelfTags?ver=1.0.07". A null id adds
        // "null".
        return "/api/noah_game_biz.rpc.api.tag.game.listGameAndSelfTags" + "?ver=" + "1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {

        public Integer gameId;

        public static final Creator<Data> CREATOR = new ListGameAndSelfTagsRequestDataCreator();

        public Data() {

        }

        public String toString() {
            return gameId + "";
        }

        Data(Parcel in) {
            this.gameId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.gameId);
        }
    }
}
