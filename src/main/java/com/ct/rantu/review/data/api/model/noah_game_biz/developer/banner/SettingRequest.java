/*
 * Request model for the developer banner setting API. Its data holds a nullable game id that
 * travels through parcels as one int. toString builds the API path with a fixed version and then
 * appends the data's text.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class SettingRequest extends NGRequest<SettingRequest.Data> {

    public SettingRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        // The id is appended with no separator, so gameId 42 yields
        // "/api/noah_game_biz.developer.banner.setting?ver=1.0.042". A null id appends "null".
        return "/api/noah_game_biz.developer.banner.setting" + "?ver=" + "1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {

        public Integer gameId;

        public static final Creator<Data> CREATOR = new SettingRequestDataCreator();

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
