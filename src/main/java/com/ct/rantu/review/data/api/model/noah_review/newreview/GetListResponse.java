/*
 * Models the reply to a review-list request as a tree of plain public-field classes that can also
 * be passed between Android components as Parcels. The outer response holds a Result with a state
 * and a ResponseData page; the page holds three counts and a list of reviews, and each review
 * nests its author, its tags and its replies, while each reply nests its author, the user it
 * answers and a developer list. Each Parcelable class writes its fields in a fixed order in
 * writeToParcel and reads them back in the same order in its Parcel constructor, reached through
 * its CREATOR. Nested objects go through writeParcelable/readParcelable and nested lists through
 * writeTypedList/readTypedList, so writing the page recursively writes the whole tree.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper whose payload type is the nested Result; the fields below it are plain public
 * fields that callers read and assign directly.
 */
@ModelRef
public class GetListResponse extends NGResponse<GetListResponse.Result> {

    /**
     * Creating the Result up front means result is never null on a freshly built response, though
     * its state and data fields still start out null.
     */
    public GetListResponse() {
        result = new Result();
    }

    /**
     * Unlike the other nested classes, Result is not Parcelable, so only its data part can be put
     * into a Parcel.
     */
    @ModelRef
    public static class Result {
        /**
         * Left null until it is assigned; nothing in this file creates it.
         */
        public NGState state;
        /**
         * The payload page, also null until assigned, since the constructor above only creates its
         * Result holder.
         */
        public ResponseData data;
    }

    /**
     * One page of reviews plus three totals; it extends IndexPageResponse and adds its own Parcel
     * support for the fields declared here.
     */
    @ModelRef
    public static class ResponseData extends IndexPageResponse implements Parcelable {
        /**
         * The three counters are plain ints, so a field missing from the response stays 0 rather
         * than null.
         */
        public int recommendCount;
        public int reviewCount;
        /**
         * Initialised at declaration so the list already exists when the Parcel constructor runs
         * readTypedList into it, and so callers can append without a null check.
         */
        public List<ResponseDataReviewlist> reviewList = new ArrayList<ResponseDataReviewlist>();
        public int unrecommendCount;


        /**
         * Reads the four fields in exactly the order writeToParcel writes them; reordering either
         * side without the other shifts every later value onto the wrong field.
         */
        ResponseData(Parcel in) {
            recommendCount = in.readInt();
            reviewCount = in.readInt();
            // The list is read with the element class's CREATOR, which builds each review through
            // its own Parcel constructor, so the whole review subtree is restored here.
            in.readTypedList(reviewList, ResponseDataReviewlist.CREATOR);
            unrecommendCount = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(recommendCount);
            parcel.writeInt(reviewCount);
            // writeTypedList writes the element count and then each review via its writeToParcel;
            // for example, a page of two reviews writes 2 and then both reviews' fields in turn.
            parcel.writeTypedList(reviewList);
            parcel.writeInt(unrecommendCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this public static CREATOR field by name to rebuild a ResponseData, and
         * newArray lets the framework allocate typed arrays of it.
         */
        public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
            @Override
            public ResponseData createFromParcel(Parcel in) {
                return new ResponseData(in);
            }

            @Override
            public ResponseData[] newArray(int size) {
                return new ResponseData[size];
            }
        };

        /**
         * The no-argument constructor leaves the counts at 0 and the list empty, for code that
         * builds the page field by field.
         */
        public ResponseData() {
        }
    }

    /**
     * One review, with its text, timestamps, counters, the game it belongs to, its author, its
     * tags and its replies.
     */
    @ModelRef
    public static class ResponseDataReviewlist implements Parcelable {
        public String content;
        public int contentType;

        /**
         * Being static, CREATOR sits before the fields without changing the Parcel layout, which
         * is fixed only by the read and write sequences below.
         */
        public static final Creator<ResponseDataReviewlist> CREATOR = new Creator<ResponseDataReviewlist>() {
            @Override
            public ResponseDataReviewlist createFromParcel(Parcel in) {
                return new ResponseDataReviewlist(in);
            }

            @Override
            public ResponseDataReviewlist[] newArray(int size) {
                return new ResponseDataReviewlist[size];
            }
        };

        /**
         * createTime, modifyTime and playTime are longs and use writeLong/readLong, so changing
         * their type means changing both methods to match.
         */
        public long createTime;
        public String gameIcon;
        public int gameId;
        public String gameName;
        public String lastRecordId;
        public int likeCount;
        public int listType;
        public long modifyTime;
        public String phoneModel;
        public long playTime;
        public int recommendStatus;
        public int replyCount;
        /**
         * Both nested lists are created at declaration so readTypedList has a non-null target and
         * a review built by the no-argument constructor has empty lists rather than null.
         */
        public List<ResponseDataReviewlistReplyinfolist> replyInfoList = new ArrayList<ResponseDataReviewlistReplyinfolist>();
        public String reviewId;
        /**
         * Starts null and is written with writeParcelable, which also carries a null through a
         * Parcel and reads it back as null.
         */
        public ResponseDataReviewlistReviewuserinfo reviewUserInfo;
        public int source;
        public int status;
        public List<ResponseDataReviewlistTaginfolist> tagInfoList = new ArrayList<ResponseDataReviewlistTaginfolist>();
        public int unlikeCount;
        public int userOption;

        public ResponseDataReviewlist() {
        }

        /**
         * Twenty-two values are read here, in the same order as writeToParcel; one int, long or
         * String read out of place silently misaligns every field after it.
         */
        ResponseDataReviewlist(Parcel in) {
            content = in.readString();
            contentType = in.readInt();
            createTime = in.readLong();
            gameIcon = in.readString();
            gameId = in.readInt();
            gameName = in.readString();
            lastRecordId = in.readString();
            likeCount = in.readInt();
            listType = in.readInt();
            modifyTime = in.readLong();
            phoneModel = in.readString();
            playTime = in.readLong();
            recommendStatus = in.readInt();
            replyCount = in.readInt();
            // Each reply is rebuilt by its own CREATOR, so its nested users and developer list are
            // restored as part of this call.
            in.readTypedList(replyInfoList, ResponseDataReviewlistReplyinfolist.CREATOR);
            reviewId = in.readString();
            // readParcelable needs a class loader able to find the concrete class whose name
            // writeParcelable stored, so the nested class's own loader is passed.
            reviewUserInfo = in.readParcelable(ResponseDataReviewlistReviewuserinfo.class.getClassLoader());
            source = in.readInt();
            status = in.readInt();
            // The tag list comes after status and before unlikeCount, matching its place in
            // writeToParcel.
            in.readTypedList(tagInfoList, ResponseDataReviewlistTaginfolist.CREATOR);
            unlikeCount = in.readInt();
            userOption = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(content);
            parcel.writeInt(contentType);
            parcel.writeLong(createTime);
            parcel.writeString(gameIcon);
            parcel.writeInt(gameId);
            parcel.writeString(gameName);
            parcel.writeString(lastRecordId);
            parcel.writeInt(likeCount);
            parcel.writeInt(listType);
            parcel.writeLong(modifyTime);
            parcel.writeString(phoneModel);
            parcel.writeLong(playTime);
            parcel.writeInt(recommendStatus);
            parcel.writeInt(replyCount);
            parcel.writeTypedList(replyInfoList);
            parcel.writeString(reviewId);
            // writeParcelable stores the class name before the object's fields, which is what lets
            // the constructor's readParcelable pick the right class back out.
            parcel.writeParcelable(reviewUserInfo, i);
            parcel.writeInt(source);
            parcel.writeInt(status);
            parcel.writeTypedList(tagInfoList);
            parcel.writeInt(unlikeCount);
            parcel.writeInt(userOption);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Author of a review: an object held in cpInfo, a list of equipments, a phone model and a
     * summary of the person.
     */
    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfo implements Parcelable {
        public ResponseDataReviewlistReviewuserinfoCpinfo cpInfo;
        public List<ResponseDataReviewlistReviewuserinfoEquipments> equipments = new ArrayList<ResponseDataReviewlistReviewuserinfoEquipments>();
        public String phoneModel;
        public ResponseDataReviewlistReviewuserinfoSummary summary;

        public ResponseDataReviewlistReviewuserinfo() {
        }

        /**
         * Read order is cpInfo, equipments, phoneModel, summary, the same as writeToParcel; the
         * two nested objects may come back null if they were null when written.
         */
        ResponseDataReviewlistReviewuserinfo(Parcel in) {
            cpInfo = in.readParcelable(ResponseDataReviewlistReviewuserinfoCpinfo.class.getClassLoader());
            in.readTypedList(equipments, ResponseDataReviewlistReviewuserinfoEquipments.CREATOR);
            phoneModel = in.readString();
            summary = in.readParcelable(ResponseDataReviewlistReviewuserinfoSummary.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Nested objects are written with writeParcelable, not inline, so each can be null
            // independently without breaking the layout.
            parcel.writeParcelable(cpInfo, i);
            parcel.writeTypedList(equipments);
            parcel.writeString(phoneModel);
            parcel.writeParcelable(summary, i);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDataReviewlistReviewuserinfo> CREATOR = new Creator<ResponseDataReviewlistReviewuserinfo>() {
            @Override
            public ResponseDataReviewlistReviewuserinfo createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReviewuserinfo(in);
            }

            @Override
            public ResponseDataReviewlistReviewuserinfo[] newArray(int size) {
                return new ResponseDataReviewlistReviewuserinfo[size];
            }
        };
    }

    /**
     * Summary of the review author: avatar, gender, nickname and two long values, rtid and ucid.
     */
    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfoSummary implements Parcelable {
        public String avatar;
        public int gender;
        public String nickName;
        public long rtid;
        public long ucid;

        public static final Creator<ResponseDataReviewlistReviewuserinfoSummary> CREATOR = new Creator<ResponseDataReviewlistReviewuserinfoSummary>() {
            @Override
            public ResponseDataReviewlistReviewuserinfoSummary createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReviewuserinfoSummary(in);
            }

            @Override
            public ResponseDataReviewlistReviewuserinfoSummary[] newArray(int size) {
                return new ResponseDataReviewlistReviewuserinfoSummary[size];
            }
        };

        public ResponseDataReviewlistReviewuserinfoSummary() {
        }

        /**
         * The two longs are read last and in the order rtid then ucid; swapping them here or in
         * writeToParcel would swap the values silently because both are longs.
         */
        ResponseDataReviewlistReviewuserinfoSummary(Parcel in) {
            avatar = in.readString();
            gender = in.readInt();
            nickName = in.readString();
            rtid = in.readLong();
            ucid = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(avatar);
            parcel.writeInt(gender);
            parcel.writeString(nickName);
            parcel.writeLong(rtid);
            parcel.writeLong(ucid);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One equipment entry on the review author, made of a description, a long id, a name, four
     * style fields and a type.
     */
    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfoEquipments implements Parcelable {
        public String description;
        public long id;
        public String name;
        public String styleBgColor;
        public String styleImgUrl;
        public String styleText;
        public int styleType;
        public int type;

        public ResponseDataReviewlistReviewuserinfoEquipments() {
        }

        /**
         * Four strings follow id in a row (name, styleBgColor, styleImgUrl, styleText), so a
         * reordering among them gives no error and just puts text in the wrong field.
         */
        ResponseDataReviewlistReviewuserinfoEquipments(Parcel in) {
            description = in.readString();
            id = in.readLong();
            name = in.readString();
            styleBgColor = in.readString();
            styleImgUrl = in.readString();
            styleText = in.readString();
            styleType = in.readInt();
            type = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(description);
            parcel.writeLong(id);
            parcel.writeString(name);
            parcel.writeString(styleBgColor);
            parcel.writeString(styleImgUrl);
            parcel.writeString(styleText);
            parcel.writeInt(styleType);
            parcel.writeInt(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDataReviewlistReviewuserinfoEquipments> CREATOR = new Creator<ResponseDataReviewlistReviewuserinfoEquipments>() {
            @Override
            public ResponseDataReviewlistReviewuserinfoEquipments createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReviewuserinfoEquipments(in);
            }

            @Override
            public ResponseDataReviewlistReviewuserinfoEquipments[] newArray(int size) {
                return new ResponseDataReviewlistReviewuserinfoEquipments[size];
            }
        };
    }

    /**
     * Holds cpId and cpName for the review author; the same two-field shape is repeated as
     * separate classes for reply users and reply targets.
     */
    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfoCpinfo implements Parcelable {
        public int cpId;
        public String cpName;

        /**
         * cpId is read as an int before cpName as a String, the same order writeToParcel uses.
         */
        ResponseDataReviewlistReviewuserinfoCpinfo(Parcel in) {
            cpId = in.readInt();
            cpName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(cpId);
            parcel.writeString(cpName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDataReviewlistReviewuserinfoCpinfo> CREATOR = new Creator<ResponseDataReviewlistReviewuserinfoCpinfo>() {
            @Override
            public ResponseDataReviewlistReviewuserinfoCpinfo createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReviewuserinfoCpinfo(in);
            }

            @Override
            public ResponseDataReviewlistReviewuserinfoCpinfo[] newArray(int size) {
                return new ResponseDataReviewlistReviewuserinfoCpinfo[size];
            }
        };

        public ResponseDataReviewlistReviewuserinfoCpinfo() {
        }
    }

    /**
     * One tag on a review, with creation and modification times as longs, an id, a name, a type, a
     * URL field and a type name.
     */
    @ModelRef
    public static class ResponseDataReviewlistTaginfolist implements Parcelable {
        public long createTime;
        public long modifyTime;
        public int tagId;
        public String tagName;
        public int tagType;
        public String tagUrl;
        public String typeName;

        public ResponseDataReviewlistTaginfolist() {
        }

        /**
         * The two longs are read first, then the int and string fields alternate exactly as
         * writeToParcel writes them.
         */
        ResponseDataReviewlistTaginfolist(Parcel in) {
            createTime = in.readLong();
            modifyTime = in.readLong();
            tagId = in.readInt();
            tagName = in.readString();
            tagType = in.readInt();
            tagUrl = in.readString();
            typeName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(createTime);
            parcel.writeLong(modifyTime);
            parcel.writeInt(tagId);
            parcel.writeString(tagName);
            parcel.writeInt(tagType);
            parcel.writeString(tagUrl);
            parcel.writeString(typeName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDataReviewlistTaginfolist> CREATOR = new Creator<ResponseDataReviewlistTaginfolist>() {
            @Override
            public ResponseDataReviewlistTaginfolist createFromParcel(Parcel in) {
                return new ResponseDataReviewlistTaginfolist(in);
            }

            @Override
            public ResponseDataReviewlistTaginfolist[] newArray(int size) {
                return new ResponseDataReviewlistTaginfolist[size];
            }
        };
    }

    /**
     * One reply to a review, with its author, the user it replies to, content, counters and a list
     * of developer entries.
     */
    @ModelRef
    public static class ResponseDataReviewlistReplyinfolist implements Parcelable {
        /**
         * Declared first but serialized ninth, after unlikeCount; the Parcel order follows the
         * constructor and writeToParcel, not the order of declaration.
         */
        public ResponseDataReviewlistReplyinfolistUser user;
        public String content;
        public List<ResponseDataReviewlistReplyinfolistDeveloperinfolist> developerInfoList = new ArrayList<ResponseDataReviewlistReplyinfolistDeveloperinfolist>();
        public int gameId;
        public int likeCount;
        /**
         * Unlike the review's modifyTime, this one is a String and goes through
         * writeString/readString.
         */
        public String modifyTime;
        public long replyId;
        public ResponseDataReviewlistReplyinfolistReplytouser replyToUser;
        public int unlikeCount;
        public int userOption;

        /**
         * Ten values in the order content, developerInfoList, gameId, likeCount, modifyTime,
         * replyId, replyToUser, unlikeCount, user, userOption; writeToParcel must keep the same
         * sequence.
         */
        ResponseDataReviewlistReplyinfolist(Parcel in) {
            content = in.readString();
            in.readTypedList(developerInfoList, ResponseDataReviewlistReplyinfolistDeveloperinfolist.CREATOR);
            gameId = in.readInt();
            likeCount = in.readInt();
            modifyTime = in.readString();
            replyId = in.readLong();
            replyToUser = in.readParcelable(ResponseDataReviewlistReplyinfolistReplytouser.class.getClassLoader());
            unlikeCount = in.readInt();
            // Reading user here, between unlikeCount and userOption, matches where writeToParcel
            // writes it.
            user = in.readParcelable(ResponseDataReviewlistReplyinfolistUser.class.getClassLoader());
            userOption = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(content);
            parcel.writeTypedList(developerInfoList);
            parcel.writeInt(gameId);
            parcel.writeInt(likeCount);
            parcel.writeString(modifyTime);
            parcel.writeLong(replyId);
            parcel.writeParcelable(replyToUser, i);
            parcel.writeInt(unlikeCount);
            parcel.writeParcelable(user, i);
            parcel.writeInt(userOption);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDataReviewlistReplyinfolist> CREATOR = new Creator<ResponseDataReviewlistReplyinfolist>() {
            @Override
            public ResponseDataReviewlistReplyinfolist createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReplyinfolist(in);
            }

            @Override
            public ResponseDataReviewlistReplyinfolist[] newArray(int size) {
                return new ResponseDataReviewlistReplyinfolist[size];
            }
        };

        public ResponseDataReviewlistReplyinfolist() {
        }
    }

    /**
     * Author of a reply; the same shape as the review author but without phoneModel, so its Parcel
     * layout is three entries long.
     */
    @ModelRef
    public static class ResponseDataReviewlistReplyinfolistUser implements Parcelable {
        public ResponseDataReviewlistReplyinfolistUserCpinfo cpInfo;
        public List<ResponseDataReviewlistReplyinfolistUserEquipments> equipments = new ArrayList<ResponseDataReviewlistReplyinfolistUserEquipments>();
        public ResponseDataReviewlistReplyinfolistUserSummary summary;

        public static final Creator<ResponseDataReviewlistReplyinfolistUser> CREATOR = new Creator<ResponseDataReviewlistReplyinfolistUser>() {
            @Override
            public ResponseDataReviewlistReplyinfolistUser createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReplyinfolistUser(in);
            }

            @Override
            public ResponseDataReviewlistReplyinfolistUser[] newArray(int size) {
                return new ResponseDataReviewlistReplyinfolistUser[size];
            }
        };

        public ResponseDataReviewlistReplyinfolistUser() {
        }

        /**
         * cpInfo, equipments and summary are read in the same order as writeToParcel writes them.
         */
        ResponseDataReviewlistReplyinfolistUser(Parcel in) {
            cpInfo = in.readParcelable(ResponseDataReviewlistReplyinfolistUserCpinfo.class.getClassLoader());
            in.readTypedList(equipments, ResponseDataReviewlistReplyinfolistUserEquipments.CREATOR);
            summary = in.readParcelable(ResponseDataReviewlistReplyinfolistUserSummary.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(cpInfo, i);
            parcel.writeTypedList(equipments);
            parcel.writeParcelable(summary, i);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * The reply author's pair of cpId and cpName, serialized int first, then String.
     */
    @ModelRef
    public static class ResponseDataReviewlistReplyinfolistUserCpinfo implements Parcelable {

        public int cpId;
        public String cpName;

        public ResponseDataReviewlistReplyinfolistUserCpinfo() {
        }

        ResponseDataReviewlistReplyinfolistUserCpinfo(Parcel in) {
            cpId = in.readInt();
            cpName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(cpId);
            parcel.writeString(cpName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDataReviewlistReplyinfolistUserCpinfo> CREATOR = new Creator<ResponseDataReviewlistReplyinfolistUserCpinfo>() {
            @Override
            public ResponseDataReviewlistReplyinfolistUserCpinfo createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReplyinfolistUserCpinfo(in);
            }

            @Override
            public ResponseDataReviewlistReplyinfolistUserCpinfo[] newArray(int size) {
                return new ResponseDataReviewlistReplyinfolistUserCpinfo[size];
            }
        };
    }

    /**
     * Equipment entry for a reply author, with the same eight fields and Parcel order as the
     * review author's equipment class but kept as a separate type.
     */
    @ModelRef
    public static class ResponseDataReviewlistReplyinfolistUserEquipments implements Parcelable {
        public String description;
        public long id;
        public String name;
        public String styleBgColor;
        public String styleImgUrl;
        public String styleText;
        public int styleType;
        public int type;

        ResponseDataReviewlistReplyinfolistUserEquipments(Parcel in) {
            description = in.readString();
            id = in.readLong();
            name = in.readString();
            styleBgColor = in.readString();
            styleImgUrl = in.readString();
            styleText = in.readString();
            styleType = in.readInt();
            type = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(description);
            parcel.writeLong(id);
            parcel.writeString(name);
            parcel.writeString(styleBgColor);
            parcel.writeString(styleImgUrl);
            parcel.writeString(styleText);
            parcel.writeInt(styleType);
            parcel.writeInt(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDataReviewlistReplyinfolistUserEquipments> CREATOR = new Creator<ResponseDataReviewlistReplyinfolistUserEquipments>() {
            @Override
            public ResponseDataReviewlistReplyinfolistUserEquipments createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReplyinfolistUserEquipments(in);
            }

            @Override
            public ResponseDataReviewlistReplyinfolistUserEquipments[] newArray(int size) {
                return new ResponseDataReviewlistReplyinfolistUserEquipments[size];
            }
        };

        public ResponseDataReviewlistReplyinfolistUserEquipments() {
        }
    }

    /**
     * Summary of a reply author, laid out in a Parcel as avatar, gender, nickName, rtid, ucid.
     */
    @ModelRef
    public static class ResponseDataReviewlistReplyinfolistUserSummary implements Parcelable {
        public String avatar;
        public int gender;
        public String nickName;
        public long rtid;
        public long ucid;
        ResponseDataReviewlistReplyinfolistUserSummary(Parcel in) {
            avatar = in.readString();
            gender = in.readInt();
            nickName = in.readString();
            rtid = in.readLong();
            ucid = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(avatar);
            parcel.writeInt(gender);
            parcel.writeString(nickName);
            parcel.writeLong(rtid);
            parcel.writeLong(ucid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDataReviewlistReplyinfolistUserSummary> CREATOR = new Creator<ResponseDataReviewlistReplyinfolistUserSummary>() {
            @Override
            public ResponseDataReviewlistReplyinfolistUserSummary createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReplyinfolistUserSummary(in);
            }

            @Override
            public ResponseDataReviewlistReplyinfolistUserSummary[] newArray(int size) {
                return new ResponseDataReviewlistReplyinfolistUserSummary[size];
            }
        };

        public ResponseDataReviewlistReplyinfolistUserSummary() {
        }
    }


    /**
     * The user a reply is addressed to; same three parts and Parcel order as the reply author, as
     * a distinct class with its own CREATOR.
     */
    @ModelRef
    public static class ResponseDataReviewlistReplyinfolistReplytouser implements Parcelable {

        public ResponseDataReviewlistReplyinfolistReplytouserCpinfo cpInfo;
        public List<ResponseDataReviewlistReplyinfolistReplytouserEquipments> equipments = new ArrayList<ResponseDataReviewlistReplyinfolistReplytouserEquipments>();
        public ResponseDataReviewlistReplyinfolistReplytouserSummary summary;

        public static final Creator<ResponseDataReviewlistReplyinfolistReplytouser> CREATOR = new Creator<ResponseDataReviewlistReplyinfolistReplytouser>() {
            @Override
            public ResponseDataReviewlistReplyinfolistReplytouser createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReplyinfolistReplytouser(in);
            }

            @Override
            public ResponseDataReviewlistReplyinfolistReplytouser[] newArray(int size) {
                return new ResponseDataReviewlistReplyinfolistReplytouser[size];
            }
        };

        public ResponseDataReviewlistReplyinfolistReplytouser() {
        }

        /**
         * Each nested object is read through its own class loader, and the equipment list through
         * its element CREATOR, in the order writeToParcel uses.
         */
        ResponseDataReviewlistReplyinfolistReplytouser(Parcel in) {
            cpInfo = in.readParcelable(ResponseDataReviewlistReplyinfolistReplytouserCpinfo.class.getClassLoader());
            in.readTypedList(equipments, ResponseDataReviewlistReplyinfolistReplytouserEquipments.CREATOR);
            summary = in.readParcelable(ResponseDataReviewlistReplyinfolistReplytouserSummary.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(cpInfo, i);
            parcel.writeTypedList(equipments);
            parcel.writeParcelable(summary, i);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * The cpId and cpName pair for the user a reply is addressed to, read and written int first.
     */
    @ModelRef
    public static class ResponseDataReviewlistReplyinfolistReplytouserCpinfo implements Parcelable {

        public int cpId;
        public String cpName;
        ResponseDataReviewlistReplyinfolistReplytouserCpinfo(Parcel in) {
            cpId = in.readInt();
            cpName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(cpId);
            parcel.writeString(cpName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDataReviewlistReplyinfolistReplytouserCpinfo> CREATOR = new Creator<ResponseDataReviewlistReplyinfolistReplytouserCpinfo>() {
            @Override
            public ResponseDataReviewlistReplyinfolistReplytouserCpinfo createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReplyinfolistReplytouserCpinfo(in);
            }

            @Override
            public ResponseDataReviewlistReplyinfolistReplytouserCpinfo[] newArray(int size) {
                return new ResponseDataReviewlistReplyinfolistReplytouserCpinfo[size];
            }
        };

        public ResponseDataReviewlistReplyinfolistReplytouserCpinfo() {
        }

    }

    /**
     * Equipment entry for the user a reply is addressed to; its eight fields go into the Parcel in
     * declaration order.
     */
    @ModelRef
    public static class ResponseDataReviewlistReplyinfolistReplytouserEquipments implements Parcelable {

        public String description;
        public long id;
        public String name;
        public String styleBgColor;
        public String styleImgUrl;
        public String styleText;
        public int styleType;
        public int type;
        ResponseDataReviewlistReplyinfolistReplytouserEquipments(Parcel in) {
            description = in.readString();
            id = in.readLong();
            name = in.readString();
            styleBgColor = in.readString();
            styleImgUrl = in.readString();
            styleText = in.readString();
            styleType = in.readInt();
            type = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(description);
            parcel.writeLong(id);
            parcel.writeString(name);
            parcel.writeString(styleBgColor);
            parcel.writeString(styleImgUrl);
            parcel.writeString(styleText);
            parcel.writeInt(styleType);
            parcel.writeInt(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDataReviewlistReplyinfolistReplytouserEquipments> CREATOR = new Creator<ResponseDataReviewlistReplyinfolistReplytouserEquipments>() {
            @Override
            public ResponseDataReviewlistReplyinfolistReplytouserEquipments createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReplyinfolistReplytouserEquipments(in);
            }

            @Override
            public ResponseDataReviewlistReplyinfolistReplytouserEquipments[] newArray(int size) {
                return new ResponseDataReviewlistReplyinfolistReplytouserEquipments[size];
            }
        };

        public ResponseDataReviewlistReplyinfolistReplytouserEquipments() {
        }
    }

    /**
     * Summary of the user a reply is addressed to, with the same five fields and Parcel order as
     * the other summary classes.
     */
    @ModelRef
    public static class ResponseDataReviewlistReplyinfolistReplytouserSummary implements Parcelable {

        public String avatar;
        public int gender;
        public String nickName;
        public long rtid;
        public long ucid;
        ResponseDataReviewlistReplyinfolistReplytouserSummary(Parcel in) {
            avatar = in.readString();
            gender = in.readInt();
            nickName = in.readString();
            rtid = in.readLong();
            ucid = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(avatar);
            parcel.writeInt(gender);
            parcel.writeString(nickName);
            parcel.writeLong(rtid);
            parcel.writeLong(ucid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDataReviewlistReplyinfolistReplytouserSummary> CREATOR = new Creator<ResponseDataReviewlistReplyinfolistReplytouserSummary>() {
            @Override
            public ResponseDataReviewlistReplyinfolistReplytouserSummary createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReplyinfolistReplytouserSummary(in);
            }

            @Override
            public ResponseDataReviewlistReplyinfolistReplytouserSummary[] newArray(int size) {
                return new ResponseDataReviewlistReplyinfolistReplytouserSummary[size];
            }
        };

        public ResponseDataReviewlistReplyinfolistReplytouserSummary() {
        }
    }

    /**
     * One entry of a reply's developer list, holding cpId, cpName, gameId and ucid.
     */
    @ModelRef
    public static class ResponseDataReviewlistReplyinfolistDeveloperinfolist implements Parcelable {


        public int cpId;
        public String cpName;
        public int gameId;
        public long ucid;
        /**
         * Read order is int, String, int, long, the same as writeToParcel; the types differ at
         * each step, so a swap would corrupt every later value.
         */
        ResponseDataReviewlistReplyinfolistDeveloperinfolist(Parcel in) {
            cpId = in.readInt();
            cpName = in.readString();
            gameId = in.readInt();
            ucid = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(cpId);
            parcel.writeString(cpName);
            parcel.writeInt(gameId);
            parcel.writeLong(ucid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDataReviewlistReplyinfolistDeveloperinfolist> CREATOR = new Creator<ResponseDataReviewlistReplyinfolistDeveloperinfolist>() {
            @Override
            public ResponseDataReviewlistReplyinfolistDeveloperinfolist createFromParcel(Parcel in) {
                return new ResponseDataReviewlistReplyinfolistDeveloperinfolist(in);
            }

            @Override
            public ResponseDataReviewlistReplyinfolistDeveloperinfolist[] newArray(int size) {
                return new ResponseDataReviewlistReplyinfolistDeveloperinfolist[size];
            }
        };

        public ResponseDataReviewlistReplyinfolistDeveloperinfolist() {
        }

    }


}
