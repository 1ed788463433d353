/*
 * Response model for a paged list of reviews. Result holds a state and a ResponseData, whose
 * reviewList holds review records. Each review nests an addition block, dimension scores, a
 * reviewer block (equipment list, phone model, summary) and tag entries. Every data class except
 * Result implements Parcelable the same way: writeToParcel writes the fields in a fixed order, the
 * package-private Parcel constructor reads them back in that order, and CREATOR wraps the
 * constructor. Parents pass children to writeParcelable or writeTypedList and rebuild them with
 * readParcelable or readTypedList, so any change to a field list must edit both methods together.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetFilterListResponse extends NGResponse<GetFilterListResponse.Result> {
    /**
     * Not Parcelable, so only its data member can be written to a Parcel; state is not part of any
     * parcel built here.
     */
    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    /**
     * One tag entry of a review, read back by ResponseDataReviewlist through readTypedList with
     * this class's CREATOR.
     */
    @ModelRef
    public static class ResponseDataReviewlistTaginfolist implements Parcelable {
        public int tagId;
        public String tagName;
        public int tagType;
        public String tagUrl;
        public String typeName;

        public ResponseDataReviewlistTaginfolist() {

        }

        /**
         * Reads int, String, int, String, String, the exact order writeToParcel uses. Swapping any
         * two reads would misread every later value in the parent's parcel.
         */
        ResponseDataReviewlistTaginfolist(Parcel in) {
            this.tagId = in.readInt();
            this.tagName = in.readString();
            this.tagType = in.readInt();
            this.tagUrl = in.readString();
            this.typeName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.tagId);
            dest.writeString(this.tagName);
            dest.writeInt(this.tagType);
            dest.writeString(this.tagUrl);
            dest.writeString(this.typeName);
        }

        /**
         * The parent's readTypedList calls this to build each list element; newArray supplies
         * typed arrays.
         */
        public static final Creator<ResponseDataReviewlistTaginfolist> CREATOR = new Creator<ResponseDataReviewlistTaginfolist>() {
            @Override
            public ResponseDataReviewlistTaginfolist createFromParcel(Parcel source) {
                return new ResponseDataReviewlistTaginfolist(source);
            }

            @Override
            public ResponseDataReviewlistTaginfolist[] newArray(int size) {
                return new ResponseDataReviewlistTaginfolist[size];
            }
        };
    }

    /**
     * Reviewer summary, nested in the reviewer block through writeParcelable. It is therefore
     * stored with its class name and rebuilt by readParcelable using this class's loader.
     */
    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfoSummary implements Parcelable {
        public String avatar;
        public int gender;
        public String nickName;
        public long rtid;
        public long ucid;

        public ResponseDataReviewlistReviewuserinfoSummary() {

        }

        /**
         * Reads String, int, String, long, long, matching writeToParcel. A null avatar or nickName
         * is written as a null string and read back as null.
         */
        ResponseDataReviewlistReviewuserinfoSummary(Parcel in) {
            this.avatar = in.readString();
            this.gender = in.readInt();
            this.nickName = in.readString();
            this.rtid = in.readLong();
            this.ucid = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avatar);
            dest.writeInt(this.gender);
            dest.writeString(this.nickName);
            dest.writeLong(this.rtid);
            dest.writeLong(this.ucid);
        }

        public static final Creator<ResponseDataReviewlistReviewuserinfoSummary> CREATOR = new Creator<ResponseDataReviewlistReviewuserinfoSummary>() {
            @Override
            public ResponseDataReviewlistReviewuserinfoSummary createFromParcel(Parcel source) {
                return new ResponseDataReviewlistReviewuserinfoSummary(source);
            }

            @Override
            public ResponseDataReviewlistReviewuserinfoSummary[] newArray(int size) {
                return new ResponseDataReviewlistReviewuserinfoSummary[size];
            }
        };
    }

    /**
     * One equipment entry of a reviewer, stored in the reviewer's equipments list through
     * writeTypedList.
     */
    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfoEquipments implements Parcelable {
        public String description;
        public long id;
        public String name;
        public String styleImgUrl;
        public int styleType;
        public int type;

        public ResponseDataReviewlistReviewuserinfoEquipments() {

        }

        /**
         * Reads String, long, String, String, int, int, in the order writeToParcel writes them.
         */
        ResponseDataReviewlistReviewuserinfoEquipments(Parcel in) {
            this.description = in.readString();
            this.id = in.readLong();
            this.name = in.readString();
            this.styleImgUrl = in.readString();
            this.styleType = in.readInt();
            this.type = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.description);
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeString(this.styleImgUrl);
            dest.writeInt(this.styleType);
            dest.writeInt(this.type);
        }

        public static final Creator<ResponseDataReviewlistReviewuserinfoEquipments> CREATOR = new Creator<ResponseDataReviewlistReviewuserinfoEquipments>() {
            @Override
            public ResponseDataReviewlistReviewuserinfoEquipments createFromParcel(Parcel source) {
                return new ResponseDataReviewlistReviewuserinfoEquipments(source);
            }

            @Override
            public ResponseDataReviewlistReviewuserinfoEquipments[] newArray(int size) {
                return new ResponseDataReviewlistReviewuserinfoEquipments[size];
            }
        };
    }

    /**
     * Reviewer block of a review, itself nested in ResponseDataReviewlist through writeParcelable.
     */
    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfo implements Parcelable {
        /**
         * Initialized at declaration, so the list exists before any constructor body runs. The
         * Parcel constructor relies on this, because readTypedList fills the list it is given
         * rather than creating one.
         */
        public List<ResponseDataReviewlistReviewuserinfoEquipments> equipments = new ArrayList<>();
        public String phoneModel;
        public ResponseDataReviewlistReviewuserinfoSummary summary;

        public ResponseDataReviewlistReviewuserinfo() {

        }

        /**
         * Reads the equipment list, then phoneModel, then summary, mirroring writeToParcel.
         * summary is rebuilt with its own class loader and comes back null if null was written.
         */
        ResponseDataReviewlistReviewuserinfo(Parcel in) {
            in.readTypedList(this.equipments, ResponseDataReviewlistReviewuserinfoEquipments.CREATOR);
            this.phoneModel = in.readString();
            this.summary = in.readParcelable(ResponseDataReviewlistReviewuserinfoSummary.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.equipments);
            dest.writeString(this.phoneModel);
            dest.writeParcelable(this.summary, flags);
        }

        public static final Creator<ResponseDataReviewlistReviewuserinfo> CREATOR = new Creator<ResponseDataReviewlistReviewuserinfo>() {
            @Override
            public ResponseDataReviewlistReviewuserinfo createFromParcel(Parcel source) {
                return new ResponseDataReviewlistReviewuserinfo(source);
            }

            @Override
            public ResponseDataReviewlistReviewuserinfo[] newArray(int size) {
                return new ResponseDataReviewlistReviewuserinfo[size];
            }
        };
    }

    /**
     * Per-dimension score of a review; score is kept as the received string, with no parsing here.
     */
    @ModelRef
    public static class ResponseDataReviewlistDimensionscores implements Parcelable {
        public long dimensionId;
        public String name;
        public String score;

        public ResponseDataReviewlistDimensionscores() {

        }

        ResponseDataReviewlistDimensionscores(Parcel in) {
            this.dimensionId = in.readLong();
            this.name = in.readString();
            this.score = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.dimensionId);
            dest.writeString(this.name);
            dest.writeString(this.score);
        }

        public static final Creator<ResponseDataReviewlistDimensionscores> CREATOR = new Creator<ResponseDataReviewlistDimensionscores>() {
            @Override
            public ResponseDataReviewlistDimensionscores createFromParcel(Parcel source) {
                return new ResponseDataReviewlistDimensionscores(source);
            }

            @Override
            public ResponseDataReviewlistDimensionscores[] newArray(int size) {
                return new ResponseDataReviewlistDimensionscores[size];
            }
        };
    }

    /**
     * One addition attached to a review, carrying its own gameId and reviewId plus long createTime
     * and modifyTime values.
     */
    @ModelRef
    public static class ResponseDataReviewlistAdditionreviewAdditionreviewinfolist implements Parcelable {
        public String additionId;
        public String content;
        public int contentType;
        public long createTime;
        public int gameId;
        public long modifyTime;
        public String reviewId;

        public ResponseDataReviewlistAdditionreviewAdditionreviewinfolist() {

        }

        /**
         * Reads String, String, int, long, int, long, String, the exact order of writeToParcel.
         */
        ResponseDataReviewlistAdditionreviewAdditionreviewinfolist(Parcel in) {
            this.additionId = in.readString();
            this.content = in.readString();
            this.contentType = in.readInt();
            this.createTime = in.readLong();
            this.gameId = in.readInt();
            this.modifyTime = in.readLong();
            this.reviewId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.additionId);
            dest.writeString(this.content);
            dest.writeInt(this.contentType);
            dest.writeLong(this.createTime);
            dest.writeInt(this.gameId);
            dest.writeLong(this.modifyTime);
            dest.writeString(this.reviewId);
        }

        public static final Creator<ResponseDataReviewlistAdditionreviewAdditionreviewinfolist> CREATOR = new Creator<ResponseDataReviewlistAdditionreviewAdditionreviewinfolist>() {
            @Override
            public ResponseDataReviewlistAdditionreviewAdditionreviewinfolist createFromParcel(Parcel source) {
                return new ResponseDataReviewlistAdditionreviewAdditionreviewinfolist(source);
            }

            @Override
            public ResponseDataReviewlistAdditionreviewAdditionreviewinfolist[] newArray(int size) {
                return new ResponseDataReviewlistAdditionreviewAdditionreviewinfolist[size];
            }
        };
    }

    /**
     * Addition block of a review: a typed list of addition entries plus a separate count.
     */
    @ModelRef
    public static class ResponseDataReviewlistAdditionreview implements Parcelable {
        public List<ResponseDataReviewlistAdditionreviewAdditionreviewinfolist> additionReviewInfoList = new ArrayList<>();
        /**
         * Written as its own int; nothing here derives it from additionReviewInfoList.size() or
         * keeps the two equal.
         */
        public int total;

        public ResponseDataReviewlistAdditionreview() {

        }

        /**
         * Reads the list first and then total, matching writeToParcel. The field initializer gives
         * readTypedList a non-null list to fill.
         */
        ResponseDataReviewlistAdditionreview(Parcel in) {
            in.readTypedList(this.additionReviewInfoList, ResponseDataReviewlistAdditionreviewAdditionreviewinfolist.CREATOR);
            this.total = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.additionReviewInfoList);
            dest.writeInt(this.total);
        }

        public static final Creator<ResponseDataReviewlistAdditionreview> CREATOR = new Creator<ResponseDataReviewlistAdditionreview>() {
            @Override
            public ResponseDataReviewlistAdditionreview createFromParcel(Parcel source) {
                return new ResponseDataReviewlistAdditionreview(source);
            }

            @Override
            public ResponseDataReviewlistAdditionreview[] newArray(int size) {
                return new ResponseDataReviewlistAdditionreview[size];
            }
        };
    }

    /**
     * One review record and the element type of ResponseData.reviewList. It is the parent of the
     * addition block, the dimension scores, the reviewer block and the tag list.
     */
    @ModelRef
    public static class ResponseDataReviewlist implements Parcelable {
        /**
         * Null until set. writeParcelable then writes a null marker, and readParcelable returns
         * null on the way back.
         */
        public ResponseDataReviewlistAdditionreview additionReview;
        public String content;
        public int contentType;
        public long createTime;
        public List<ResponseDataReviewlistDimensionscores> dimensionScores = new ArrayList<>();
        public int gameId;
        public int likeCount;
        public long modifyTime;
        public String phoneModel;
        public int replyCount;
        public String reviewId;
        public ResponseDataReviewlistReviewuserinfo reviewUserInfo;
        public int status;
        public List<ResponseDataReviewlistTaginfolist> tagInfoList = new ArrayList<>();
        public int unlikeCount;
        public int userOption;
        public String userTotalScore;

        public ResponseDataReviewlist() {

        }

        /**
         * Reads the 17 values in the order writeToParcel writes them, using readParcelable with
         * the child's class loader for nested blocks and readTypedList with the child's CREATOR
         * for lists. A new field must go at the same position in both methods, or every later read
         * shifts.
         */
        ResponseDataReviewlist(Parcel in) {
            this.additionReview = in.readParcelable(ResponseDataReviewlistAdditionreview.class.getClassLoader());
            this.content = in.readString();
            this.contentType = in.readInt();
            this.createTime = in.readLong();
            in.readTypedList(this.dimensionScores, ResponseDataReviewlistDimensionscores.CREATOR);
            this.gameId = in.readInt();
            this.likeCount = in.readInt();
            this.modifyTime = in.readLong();
            this.phoneModel = in.readString();
            this.replyCount = in.readInt();
            this.reviewId = in.readString();
            this.reviewUserInfo = in.readParcelable(ResponseDataReviewlistReviewuserinfo.class.getClassLoader());
            this.status = in.readInt();
            in.readTypedList(this.tagInfoList, ResponseDataReviewlistTaginfolist.CREATOR);
            this.unlikeCount = in.readInt();
            this.userOption = in.readInt();
            this.userTotalScore = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write order is the contract for the Parcel constructor above; flags are passed
         * unchanged to both nested writeParcelable calls.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.additionReview, flags);
            dest.writeString(this.content);
            dest.writeInt(this.contentType);
            dest.writeLong(this.createTime);
            dest.writeTypedList(this.dimensionScores);
            dest.writeInt(this.gameId);
            dest.writeInt(this.likeCount);
            dest.writeLong(this.modifyTime);
            dest.writeString(this.phoneModel);
            dest.writeInt(this.replyCount);
            dest.writeString(this.reviewId);
            dest.writeParcelable(this.reviewUserInfo, flags);
            dest.writeInt(this.status);
            dest.writeTypedList(this.tagInfoList);
            dest.writeInt(this.unlikeCount);
            dest.writeInt(this.userOption);
            dest.writeString(this.userTotalScore);
        }

        /**
         * ResponseData's readTypedList calls this to rebuild each review.
         */
        public static final Creator<ResponseDataReviewlist> CREATOR = new Creator<ResponseDataReviewlist>() {
            @Override
            public ResponseDataReviewlist createFromParcel(Parcel source) {
                return new ResponseDataReviewlist(source);
            }

            @Override
            public ResponseDataReviewlist[] newArray(int size) {
                return new ResponseDataReviewlist[size];
            }
        };
    }

    /**
     * Page of reviews. It extends IndexPageResponse, but its parcel methods handle only reviewList
     * and totalCount and never call the superclass.
     */
    @ModelRef
    public static class ResponseData extends IndexPageResponse implements Parcelable {
        public List<ResponseDataReviewlist> reviewList = new ArrayList<>();
        /**
         * Carried as a separate int; nothing here ties it to reviewList's size.
         */
        public int totalCount;

        public ResponseData() {

        }

        /**
         * Reads the typed review list and then totalCount. Each review reads its own nested blocks
         * in turn, so one call rebuilds the whole tree.
         */
        ResponseData(Parcel in) {
            in.readTypedList(this.reviewList, ResponseDataReviewlist.CREATOR);
            this.totalCount = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeTypedList writes each review through its own writeToParcel, which in turn writes
         * every nested list and block.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.reviewList);
            dest.writeInt(this.totalCount);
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

    /**
     * Pre-creates Result, so result is non-null right after construction; Result.state and
     * Result.data stay null until filled.
     */
    public GetFilterListResponse() {
        result = new Result();
    }
}
