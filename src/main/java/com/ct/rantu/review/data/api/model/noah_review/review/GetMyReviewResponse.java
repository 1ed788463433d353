/*
 * Holds the server's reply with the current user's own review of a game, as a tree of public-field
 * model classes under the NGResponse base. The root Result has one ResponseData review record and
 * an NGState. Each record nests further Parcelable classes for follow-up reviews, per-dimension
 * scores, the author's equipment and profile summary, and tags. Every Parcelable class writes its
 * fields to a Parcel in one fixed order and reads them back in that same order through its
 * package-private Parcel constructor. The Parcel format is positional, so the two lists must
 * always change together.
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
public class GetMyReviewResponse extends NGResponse<GetMyReviewResponse.Result> {

    /**
     * Creating Result here means callers can read result.data and result.state without first
     * checking result for null. Both fields start as null until they are filled.
     */
    public GetMyReviewResponse() {
        result = new Result();
    }

    /**
     * Result is not Parcelable, so only the ResponseData inside it can be put into a Parcel; the
     * state stays with the response object.
     */
    @ModelRef
    public static class Result {
        public ResponseData data;

        public NGState state;
    }


    /**
     * ResponseData is one review record: text and content type, timestamps, counters, status, the
     * user's own score, and the nested author, follow-up, score and tag objects.
     */
    @ModelRef
    public static class ResponseData implements Parcelable {
        public ResponseDataAdditionreview additionReview;

        public String content;

        public int contentType;

        public long createTime;

        public List<ResponseDataDimensionscores> dimensionScores;

        public int gameId;

        public int likeCount;

        public long modifyTime;

        public String phoneModel;

        public int replyCount;

        public String reviewId;

        public ResponseDataReviewuserinfo reviewUserInfo;

        public int status;

        public List<ResponseDataTaginfolist> tagInfoList;

        public int unlikeCount;

        public int userOption;

        public String userTotalScore;

        /**
         * The lists start empty so callers can iterate them at once. The nested additionReview and
         * reviewUserInfo objects, and all strings, start as null.
         */
        public ResponseData() {
            dimensionScores = new ArrayList<>();
            tagInfoList = new ArrayList<>();
        }

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            // Zero means none of the flattened fields are file descriptors.
            return 0;
        }


        /**
         * The reads must follow writeToParcel field by field, because a Parcel stores values only
         * by position. If gameId and likeCount traded places in only one of the two methods, each
         * would silently get the other's value, and every later read would still line up.
         */
        ResponseData(Parcel parcel) {
            // writeParcelable stores the class name ahead of the fields, and readParcelable uses
            // this class loader to find that class again. A null written on one side comes back as
            // null here.
            additionReview = parcel.readParcelable(ResponseDataAdditionreview.class.getClassLoader());
            content = parcel.readString();
            contentType = parcel.readInt();
            createTime = parcel.readLong();
            // readTypedList fills the list it is given, so a fresh list is made first.
            dimensionScores = new ArrayList<>();
            // Passing the element CREATOR rebuilds each list entry as a
            // ResponseDataDimensionscores. writeTypedList writes only the entry count and each
            // entry's fields, with no class names.
            parcel.readTypedList(dimensionScores, ResponseDataDimensionscores.CREATOR);
            gameId = parcel.readInt();
            likeCount = parcel.readInt();
            modifyTime = parcel.readLong();
            phoneModel = parcel.readString();
            replyCount = parcel.readInt();
            reviewId = parcel.readString();
            reviewUserInfo = parcel.readParcelable(ResponseDataReviewuserinfo.class.getClassLoader());
            status = parcel.readInt();
            tagInfoList = new ArrayList<>();
            // The tag list is read at the same position where writeToParcel writes it, between
            // status and unlikeCount.
            parcel.readTypedList(tagInfoList, ResponseDataTaginfolist.CREATOR);
            unlikeCount = parcel.readInt();
            userOption = parcel.readInt();
            userTotalScore = parcel.readString();
        }

        /**
         * The write order here sets the wire layout: nested follow-up, content fields, score list,
         * counters, author, status, tag list, then the trailing ints and the user score.
         */
        public void writeToParcel(Parcel out, int flags) {
            // The caller's flags are passed on, so nested objects are written in the same context
            // as this record.
            out.writeParcelable(additionReview, flags);
            out.writeString(content);
            out.writeInt(contentType);
            out.writeLong(createTime);
            out.writeTypedList(dimensionScores);
            out.writeInt(gameId);
            out.writeInt(likeCount);
            out.writeLong(modifyTime);
            out.writeString(phoneModel);
            out.writeInt(replyCount);
            out.writeString(reviewId);
            out.writeParcelable(reviewUserInfo, flags);
            out.writeInt(status);
            out.writeTypedList(tagInfoList);
            out.writeInt(unlikeCount);
            out.writeInt(userOption);
            out.writeString(userTotalScore);
        }

        /**
         * Android finds a Parcelable's creator by this static field name when readParcelable
         * rebuilds a ResponseData. It must stay public, static and named CREATOR.
         */
        public static final Parcelable.Creator<ResponseData> CREATOR = new GetMyReviewResponseDataCreator();
    }


    /**
     * ResponseDataAdditionreview groups the follow-up entries with a total. The total is its own
     * int and is not computed from the list size.
     */
    @ModelRef
    public static class ResponseDataAdditionreview implements Parcelable {
        public List<ResponseDataAdditionreviewAdditionreviewinfolist> additionReviewInfoList;

        public int total;

        public ResponseDataAdditionreview() {
            additionReviewInfoList = new ArrayList<>();
        }

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * The list is read first and total second, matching writeToParcel.
         */
        ResponseDataAdditionreview(Parcel parcel) {
            additionReviewInfoList = new ArrayList<>();
            parcel.readTypedList(additionReviewInfoList, ResponseDataAdditionreviewAdditionreviewinfolist.CREATOR);
            total = parcel.readInt();
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeTypedList(additionReviewInfoList);
            out.writeInt(total);
        }

        public static final Parcelable.Creator<ResponseDataAdditionreview> CREATOR = new GetMyReviewResponseDataAdditionreviewCreator();
    }

    /**
     * ResponseDataAdditionreviewAdditionreviewinfolist is a single follow-up entry of flat fields,
     * so it needs no nested creators.
     */
    @ModelRef
    public static class ResponseDataAdditionreviewAdditionreviewinfolist implements Parcelable {
        public String additionId;

        public String content;

        public int contentType;

        public long createTime;

        public int gameId;

        public long modifyTime;

        public String reviewId;

        public ResponseDataAdditionreviewAdditionreviewinfolist() {}

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * Order: additionId, content, contentType, createTime, gameId, modifyTime, reviewId. The
         * long fields take eight bytes each, so any mismatch shifts every field read after it.
         */
        ResponseDataAdditionreviewAdditionreviewinfolist(Parcel parcel) {
            additionId = parcel.readString();
            content = parcel.readString();
            contentType = parcel.readInt();
            createTime = parcel.readLong();
            gameId = parcel.readInt();
            modifyTime = parcel.readLong();
            reviewId = parcel.readString();
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeString(additionId);
            out.writeString(content);
            out.writeInt(contentType);
            out.writeLong(createTime);
            out.writeInt(gameId);
            out.writeLong(modifyTime);
            out.writeString(reviewId);
        }

        public static final Parcelable.Creator<ResponseDataAdditionreviewAdditionreviewinfolist> CREATOR = new GetMyReviewResponseDataAdditionreviewAdditionreviewinfolistCreator();
    }

    /**
     * ResponseDataDimensionscores pairs a dimension id and name with its score. The score is kept
     * as a String.
     */
    @ModelRef
    public static class ResponseDataDimensionscores implements Parcelable {
        public long dimensionId;

        public String name;

        public String score;

        public ResponseDataDimensionscores() {}

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * Reads id, name, then score, the same order writeToParcel uses.
         */
        ResponseDataDimensionscores(Parcel parcel) {
            dimensionId = parcel.readLong();
            name = parcel.readString();
            score = parcel.readString();
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeLong(dimensionId);
            out.writeString(name);
            out.writeString(score);
        }

        public static final Parcelable.Creator<ResponseDataDimensionscores> CREATOR = new GetMyReviewResponseDataDimensionscoresCreator();
    }

    /**
     * ResponseDataReviewuserinfo holds the review author's equipment list, phone model and profile
     * summary.
     */
    @ModelRef
    public static class ResponseDataReviewuserinfo implements Parcelable {
        public List<ResponseDataReviewuserinfoEquipments> equipments;

        public String phoneModel;

        public ResponseDataReviewuserinfoSummary summary;

        public ResponseDataReviewuserinfo() {
            equipments = new ArrayList<>();
        }

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * The equipment list comes first, then phoneModel, then the summary through
         * readParcelable, which returns null when a null summary was written.
         */
        ResponseDataReviewuserinfo(Parcel parcel) {
            equipments = new ArrayList<>();
            parcel.readTypedList(equipments, ResponseDataReviewuserinfoEquipments.CREATOR);
            phoneModel = parcel.readString();
            summary = parcel.readParcelable(ResponseDataReviewuserinfoSummary.class.getClassLoader());
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeTypedList(equipments);
            out.writeString(phoneModel);
            out.writeParcelable(summary, flags);
        }

        public static final Parcelable.Creator<ResponseDataReviewuserinfo> CREATOR = new GetMyReviewResponseDataReviewuserinfoCreator();
    }

    /**
     * ResponseDataReviewuserinfoEquipments is one equipment item of plain values. It is rebuilt
     * inside a typed list through its CREATOR.
     */
    @ModelRef
    public static class ResponseDataReviewuserinfoEquipments implements Parcelable {
        public String description;

        public long id;

        public String name;

        public String styleImgUrl;

        public int styleType;

        public int type;

        public ResponseDataReviewuserinfoEquipments() {}

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * Six values in a fixed order: description, id, name, styleImgUrl, styleType, type.
         */
        ResponseDataReviewuserinfoEquipments(Parcel parcel) {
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

        public static final Parcelable.Creator<ResponseDataReviewuserinfoEquipments> CREATOR = new GetMyReviewResponseDataReviewuserinfoEquipmentsCreator();
    }

    /**
     * ResponseDataReviewuserinfoSummary is the author's profile: avatar, gender, nickname and the
     * two long identifiers rtid and ucid.
     */
    @ModelRef
    public static class ResponseDataReviewuserinfoSummary implements Parcelable {
        public String avatar;

        public int gender;

        public String nickName;

        public long rtid;

        public long ucid;

        public ResponseDataReviewuserinfoSummary() {}

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * rtid is read before ucid. Both are longs, so swapping them in only one method would
         * raise no error and would just exchange the values.
         */
        ResponseDataReviewuserinfoSummary(Parcel parcel) {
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

        public static final Parcelable.Creator<ResponseDataReviewuserinfoSummary> CREATOR = new GetMyReviewResponseDataReviewuserinfoSummaryCreator();
    }

    /**
     * ResponseDataTaginfolist is one tag attached to the review: numeric id and type, plus name,
     * URL and type name strings.
     */
    @ModelRef
    public static class ResponseDataTaginfolist implements Parcelable {
        public int tagId;

        public String tagName;

        public int tagType;

        public String tagUrl;

        public String typeName;

        public ResponseDataTaginfolist() {}

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * Ints and strings alternate in the same order writeToParcel uses: tagId, tagName,
         * tagType, tagUrl, typeName.
         */
        ResponseDataTaginfolist(Parcel parcel) {
            tagId = parcel.readInt();
            tagName = parcel.readString();
            tagType = parcel.readInt();
            tagUrl = parcel.readString();
            typeName = parcel.readString();
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(tagId);
            out.writeString(tagName);
            out.writeInt(tagType);
            out.writeString(tagUrl);
            out.writeString(typeName);
        }

        public static final Parcelable.Creator<ResponseDataTaginfolist> CREATOR = new GetMyReviewResponseDataTaginfolistCreator();
    }
}
