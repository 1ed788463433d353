/*
 * Holds the server's reply listing talent-scored reviews. The root Result has a ResponseData and
 * an NGState, and ResponseData has a list of entries. Each entry carries a review id, a total
 * score string and the author's info. The author's info nests an equipment list and a profile
 * summary. Every Parcelable class writes its fields in one order and reads them back in that same
 * order in its Parcel constructor, so the two must change together.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetTalentScoreListResponse extends NGResponse<GetTalentScoreListResponse.Result> {


    /**
     * The constructor fills result so callers can reach result.data directly. data and state stay
     * null until they are set.
     */
    public GetTalentScoreListResponse() {
        result = new Result();
    }

    /**
     * Result is not Parcelable; only its ResponseData part can travel in a Parcel.
     */
    @ModelRef
    public static class Result {
        public ResponseData data;

        public NGState state;
    }


    /**
     * ResponseData is the whole talent list. The constructor starts it empty, so a response with
     * no entries can be iterated with no null check.
     */
    @ModelRef
    public static class ResponseData implements Parcelable {
        public List<ResponseDataTalentinfos> talentInfos;

        public ResponseData() {
            talentInfos = new ArrayList<>();
        }

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * readTypedList fills the list it is given, so a fresh list is made before reading.
         */
        ResponseData(Parcel parcel) {
            talentInfos = new ArrayList<>();
            parcel.readTypedList(talentInfos, ResponseDataTalentinfos.CREATOR);
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeTypedList(talentInfos);
        }

        public static final Parcelable.Creator<ResponseData> CREATOR = new GetTalentScoreListResponseDataCreator();
    }

    /**
     * ResponseDataTalentinfos is one scored entry. Its reviewId is a long here, and the total
     * score is kept as text.
     */
    @ModelRef
    public static class ResponseDataTalentinfos implements Parcelable {
        public long reviewId;

        public ResponseDataTalentinfosReviewuserinfo reviewUserInfo;

        public String totalScore;

        public ResponseDataTalentinfos() {}

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * The order is reviewId, reviewUserInfo, totalScore. The nested author is read with
         * readParcelable, which uses the class loader to resolve the class name written by
         * writeParcelable.
         */
        ResponseDataTalentinfos(Parcel parcel) {
            reviewId = parcel.readLong();
            reviewUserInfo = parcel.readParcelable(ResponseDataTalentinfosReviewuserinfo.class.getClassLoader());
            totalScore = parcel.readString();
        }

        /**
         * The caller's flags are passed on to the nested author, so it is written in the same
         * context as this entry.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeLong(reviewId);
            out.writeParcelable(reviewUserInfo, flags);
            out.writeString(totalScore);
        }

        /**
         * readTypedList in ResponseData uses this CREATOR to rebuild each list element.
         */
        public static final Parcelable.Creator<ResponseDataTalentinfos> CREATOR = new GetTalentScoreListResponseDataTalentinfosCreator();
    }

    /**
     * ResponseDataTalentinfosReviewuserinfo holds an author's equipment list, phone model and
     * profile summary. The list starts empty, and the summary stays null until it is set.
     */
    @ModelRef
    public static class ResponseDataTalentinfosReviewuserinfo implements Parcelable {
        public List<ResponseDataTalentinfosReviewuserinfoEquipments> equipments;

        public String phoneModel;

        public ResponseDataTalentinfosReviewuserinfoSummary summary;

        public ResponseDataTalentinfosReviewuserinfo() {
            equipments = new ArrayList<>();
        }

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * The equipment list is read first, then phoneModel, then summary. writeToParcel writes
         * them in that same order, and a null summary round-trips as null.
         */
        ResponseDataTalentinfosReviewuserinfo(Parcel parcel) {
            equipments = new ArrayList<>();
            parcel.readTypedList(equipments, ResponseDataTalentinfosReviewuserinfoEquipments.CREATOR);
            phoneModel = parcel.readString();
            summary = parcel.readParcelable(ResponseDataTalentinfosReviewuserinfoSummary.class.getClassLoader());
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeTypedList(equipments);
            out.writeString(phoneModel);
            out.writeParcelable(summary, flags);
        }

        public static final Parcelable.Creator<ResponseDataTalentinfosReviewuserinfo> CREATOR = new GetTalentScoreListResponseDataTalentinfosReviewuserinfoCreator();
    }

    /**
     * ResponseDataTalentinfosReviewuserinfoEquipments is one equipment item with only plain
     * values, so it needs no nested creator.
     */
    @ModelRef
    public static class ResponseDataTalentinfosReviewuserinfoEquipments implements Parcelable {
        public String description;

        public long id;

        public String name;

        public String styleImgUrl;

        public int styleType;

        public int type;

        public ResponseDataTalentinfosReviewuserinfoEquipments() {}

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * Six values in a fixed order: description, id (long), name, styleImgUrl, styleType, type.
         */
        ResponseDataTalentinfosReviewuserinfoEquipments(Parcel parcel) {
            description = parcel.readString();
            id = parcel.readLong();
            name = parcel.readString();
            styleImgUrl = parcel.readString();
            styleType = parcel.readInt();
            type = parcel.readInt();
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeString(description);
            out.writeLong(id);
            out.writeString(name);
            out.writeString(styleImgUrl);
            out.writeInt(styleType);
            out.writeInt(type);
        }

        public static final Parcelable.Creator<ResponseDataTalentinfosReviewuserinfoEquipments> CREATOR = new GetTalentScoreListResponseDataTalentinfosReviewuserinfoEquipmentsCreator();
    }

    /**
     * ResponseDataTalentinfosReviewuserinfoSummary is the author's profile: avatar, gender,
     * nickname, and the long identifiers rtid and ucid.
     */
    @ModelRef
    public static class ResponseDataTalentinfosReviewuserinfoSummary implements Parcelable {
        public String avatar;

        public int gender;

        public String nickName;

        public long rtid;

        public long ucid;

        public ResponseDataTalentinfosReviewuserinfoSummary() {}

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * rtid comes before ucid. Since both are longs, a swap in only one method would raise no
         * error and would just exchange them.
         */
        ResponseDataTalentinfosReviewuserinfoSummary(Parcel parcel) {
            avatar = parcel.readString();
            gender = parcel.readInt();
            nickName = parcel.readString();
            rtid = parcel.readLong();
            ucid = parcel.readLong();
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeString(avatar);
            out.writeInt(gender);
            out.writeString(nickName);
            out.writeLong(rtid);
            out.writeLong(ucid);
        }

        public static final Parcelable.Creator<ResponseDataTalentinfosReviewuserinfoSummary> CREATOR = new GetTalentScoreListResponseDataTalentinfosReviewuserinfoSummaryCreator();
    }
}
