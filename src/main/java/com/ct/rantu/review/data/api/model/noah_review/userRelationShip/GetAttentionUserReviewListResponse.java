/*
 * Describes the reply to the review-list call as a tree of models: Result holds a state and a
 * ResponseData, which holds a list of reviews, and each review holds dimension scores, tags and a
 * reviewer info object with equipments and a summary. Every Parcelable type writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in the same order and with the same
 * types, so a change on one side must be mirrored on the other. Nested lists travel through
 * writeTypedList and readTypedList with the element type's CREATOR, and single nested objects
 * through writeParcelable and readParcelable.
 */
package com.ct.rantu.review.data.api.model.noah_review.userRelationShip;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetAttentionUserReviewListResponse extends NGResponse<GetAttentionUserReviewListResponse.Result> {
    /**
     * Creating Result up front means result is never null on a new response, though its state and
     * data stay null until filled.
     */
    public GetAttentionUserReviewListResponse() {
        this.result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public GetAttentionUserReviewListResponse.ResponseData data;
    }

    @ModelRef
    public static class ResponseData implements Parcelable {
        /**
         * Starts as an empty list so the Parcel constructor has a list for readTypedList to fill.
         */
        public List<GetAttentionUserReviewListResponse.ResponseDataReviewlist> reviewList=new ArrayList<>();

        public ResponseData(){

        }
        ResponseData(Parcel sourcein){
            // Fills the list made by the field initializer, rebuilding each element through
            // ResponseDataReviewlist.CREATOR.
            sourcein.readTypedList(reviewList,GetAttentionUserReviewListResponse.ResponseDataReviewlist.CREATOR);
        }
        /**
         * Nothing written here is a file descriptor, so 0 is returned; the same holds for each
         * describeContents below.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The typed list is written as an element count followed by the elements, which
            // readTypedList depends on.
            dest.writeTypedList(reviewList);
        }
        public static final Creator<GetAttentionUserReviewListResponse.ResponseData> CREATOR = new GetAttentionUserReviewListResponseDataCreator();
    }

    @ModelRef
    public static class ResponseDataReviewlist implements Parcelable {
        /**
         * Both lists start empty rather than null. This gives readTypedList a target and lets callers
         * iterate without a null check.
         */
        public List<GetAttentionUserReviewListResponse.ResponseDataReviewlistDimensionscores> dimensionScores=new ArrayList<>();
        public List<GetAttentionUserReviewListResponse.ResponseDataReviewlistTaginfolist> tagInfoList=new ArrayList<>();
        public long createTime;
        public int contentType;
        public String phoneModel;
        public int gameId;
        public String content;
        /**
         * A single nested object, parcelled with writeParcelable, so it may be null, unlike the
         * typed lists, which start non-null.
         */
        public ResponseDataReviewlistReviewuserinfo reviewUserInfo;
        public int unlikeCount;
        public int likeCount;
        public int status;
        public int replyCount;
        public long modifyTime;
        public String reviewId;
        /**
         * Kept as text and copied through the Parcel as a string, with no parsing.
         */
        public String userTotalScore;
        public int userOption;

        public ResponseDataReviewlist(){

        }
        /**
         * Reads in the exact order writeToParcel writes: content, contentType, createTime,
         * dimensionScores, and on through userTotalScore. A read out of step shifts every later
         * value; for example, swapping the gameId and likeCount reads would give likeCount the
         * game id.
         */
        ResponseDataReviewlist(Parcel sourcein){
            content = sourcein.readString();
            contentType = sourcein.readInt();
            createTime = sourcein.readLong();
            sourcein.readTypedList(dimensionScores,
            GetAttentionUserReviewListResponse.ResponseDataReviewlistDimensionscores.CREATOR);
            gameId = sourcein.readInt();
            likeCount = sourcein.readInt();
            modifyTime = sourcein.readLong();
            phoneModel = sourcein.readString();
            replyCount = sourcein.readInt();
            reviewId = sourcein.readString();
            // readParcelable needs a class loader to load the concrete type named in the Parcel;
            // this one is taken from the reviewer info class.
            reviewUserInfo = sourcein.readParcelable(GetAttentionUserReviewListResponse
            .ResponseDataReviewlistReviewuserinfo
            .class.getClassLoader());
            status = sourcein.readInt();
            sourcein.readTypedList(tagInfoList,GetAttentionUserReviewListResponse.ResponseDataReviewlistTaginfolist
                    .CREATOR);
            unlikeCount = sourcein.readInt();
            userOption = sourcein.readInt();
            userTotalScore = sourcein.readString();
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the contract for the Parcel constructor above, so a new field
            // needs its write and its read at the same position in both.
            dest.writeString(content);
            dest.writeInt(contentType);
            dest.writeLong(createTime);
            dest.writeTypedList(dimensionScores);
            dest.writeInt(gameId);
            dest.writeInt(likeCount);
            dest.writeLong(modifyTime);
            dest.writeString(phoneModel);
            dest.writeInt(replyCount);
            dest.writeString(reviewId);
            // flags is passed on so the nested reviewer info is written under the same flags.
            dest.writeParcelable(reviewUserInfo,flags);
            dest.writeInt(status);
            dest.writeTypedList(tagInfoList);
            dest.writeInt(unlikeCount);
            dest.writeInt(userOption);
            dest.writeString(userTotalScore);
        }
        /**
         * Android looks up this public static CREATOR field when unparcelling; it is an instance
         * of a separate creator class.
         */
        public static final Creator<GetAttentionUserReviewListResponse.ResponseDataReviewlist> CREATOR = new GetAttentionUserReviewListResponseDataReviewlistCreator();
    }

    @ModelRef
    public static class ResponseDataReviewlistDimensionscores implements Parcelable {
        public String name;
        public long dimensionId;
        public String score;
        public ResponseDataReviewlistDimensionscores(){

        }
        /**
         * The layout is one long followed by two strings, matching writeToParcel; reading
         * dimensionId with anything but readLong would misalign name and score.
         */
        ResponseDataReviewlistDimensionscores(Parcel sourcein){
            dimensionId = sourcein.readLong();
            name = sourcein.readString();
            score = sourcein.readString();
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(dimensionId);
            dest.writeString(name);
            dest.writeString(score);
        }
        public static final Creator<GetAttentionUserReviewListResponse.ResponseDataReviewlistDimensionscores> CREATOR = new GetAttentionUserReviewListResponseDataReviewlistDimensionscoresCreator();
    }

    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfo implements Parcelable {
        /**
         * Starts empty, so the Parcel constructor's readTypedList has a target and callers can
         * iterate without a null check.
         */
        public List<GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoEquipments> equipments=new ArrayList<>();
        public String phoneModel;
        public ResponseDataReviewlistReviewuserinfoSummary summary;
        public ResponseDataReviewlistReviewuserinfo(){

        }
        ResponseDataReviewlistReviewuserinfo(Parcel sourcein){
            sourcein.readTypedList(equipments,
                    GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoEquipments.CREATOR);
            phoneModel =sourcein.readString();
            // summary may be null: writeParcelable records a null marker for it, and
            // readParcelable then returns null.
            summary = sourcein.readParcelable(GetAttentionUserReviewListResponse
                    .ResponseDataReviewlistReviewuserinfoSummary.class.getClassLoader());
        }
        @Override
        public int describeContents() { return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the equipments first, then phoneModel, then summary; the Parcel constructor
            // reads them back in that order.
            dest.writeTypedList(equipments);
            dest.writeString(phoneModel);
            dest.writeParcelable(summary,flags);
        }
        public static final Creator<GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfo> CREATOR = new GetAttentionUserReviewListResponseDataReviewlistReviewuserinfoCreator();
    }

    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfoEquipments implements Parcelable {
        public String description;
        public int type;
        public String name;
        public long id;
        public int styleType;
        public String styleImgUrl;
        public ResponseDataReviewlistReviewuserinfoEquipments(){

        }
        /**
         * The layout is description, id, name, styleImgUrl, styleType, type, the same sequence
         * writeToParcel uses; id is the only long.
         */
        ResponseDataReviewlistReviewuserinfoEquipments(Parcel sourcein){
            description =sourcein.readString();
            id = sourcein.readLong();
            name = sourcein.readString();
            styleImgUrl = sourcein.readString();
            styleType = sourcein.readInt();
            type = sourcein.readInt();
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(description);
            dest.writeLong(id);
            dest.writeString(name);
            dest.writeString(styleImgUrl);
            dest.writeInt(styleType);
            dest.writeInt(type);
        }
        public static final Creator<GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoEquipments>
                CREATOR = new GetAttentionUserReviewListResponseDataReviewlistReviewuserinfoEquipmentsCreator();
    }

    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfoSummary implements Parcelable {
        public String avatar;
        public int gender;
        public String nickName;
        public long rtid;
        public long ucid;
        public ResponseDataReviewlistReviewuserinfoSummary(){

        }
        /**
         * The layout is avatar, gender, nickName, rtid, ucid; the last two are longs and must be
         * read with readLong to stay aligned.
         */
        ResponseDataReviewlistReviewuserinfoSummary(Parcel sourcein){
            avatar =sourcein.readString();
            gender = sourcein.readInt();
            nickName = sourcein.readString();
            rtid = sourcein.readLong();
            ucid = sourcein.readLong();
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar);
            dest.writeInt(gender);
            dest.writeString(nickName);
            dest.writeLong(rtid);
            dest.writeLong(ucid);
        }
        public static final Creator<GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoSummary>
                CREATOR = new GetAttentionUserReviewListResponseDataReviewlistReviewuserinfoSummaryCreator();
    }

    @ModelRef
    public static class ResponseDataReviewlistTaginfolist implements Parcelable {
        public int tagType;
        public int tagId;
        public String typeName;
        public String tagName;
        public String tagUrl;
        public ResponseDataReviewlistTaginfolist(){

        }
        /**
         * The layout is tagId, tagName, tagType, tagUrl, typeName, mirroring writeToParcel; tagId
         * is an int here, unlike the long ids in the dimension and equipment types.
         */
        ResponseDataReviewlistTaginfolist(Parcel sourcein){
            tagId = sourcein.readInt();
            tagName = sourcein.readString();
            tagType = sourcein.readInt();
            tagUrl = sourcein.readString();
            typeName = sourcein.readString();
        }
        @Override
        public int describeContents() {return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(tagId);
            dest.writeString(tagName);
            dest.writeInt(tagType);
            dest.writeString(tagUrl);
            dest.writeString(typeName);
        }
        public static final Creator<GetAttentionUserReviewListResponse.ResponseDataReviewlistTaginfolist>
                CREATOR = new GetAttentionUserReviewListResponseDataReviewlistTaginfolistCreator();
    }
}
