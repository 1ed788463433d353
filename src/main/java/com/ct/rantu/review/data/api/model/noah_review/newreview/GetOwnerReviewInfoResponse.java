/*
 * Holds the reply for a single review record: a Result pairs a state object with a data record
 * that carries the text, counters, timestamps and the author's info, which is itself made of a
 * list of equipment entries and a profile summary. The record and every part nested in it
 * implement Parcelable, so Android components can pass it between them. Each type's writeToParcel
 * writes its fields in a fixed order, and its Parcel constructor reads them back in exactly that
 * order. Nested objects are handed to their own writeToParcel and CREATOR. Result has no Parcel
 * support, so only its data travels through a Parcel.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 获取用户的评论相关信息
 */
@ModelRef
public class GetOwnerReviewInfoResponse extends NGResponse<GetOwnerReviewInfoResponse.Result> {

    /**
     * Result is created here, so result is non-null after construction, while its data and state
     * fields start as null until something fills them.
     */
    public GetOwnerReviewInfoResponse() {
        result = new Result();
    }

    /**
     * Pairs the payload with a state object. Unlike the other nested types, it cannot be written
     * to a Parcel.
     */
    @ModelRef
    public static class Result {
        public ResponseData data;
        public NGState state;
    }

    /**
     * The Parcel layout is positional and carries no field names. The constructor below must read
     * each field in the order writeToParcel wrote it, using the same widths (readLong for
     * createTime and modifyTime, readInt for the int fields). Otherwise every later field is read
     * from the wrong offset.
     */
    @ModelRef
    public static class ResponseData implements Parcelable {
        public String content;
        public int contentType;
        public long createTime;
        public int gameId;
        public int likeCount;
        public long modifyTime;
        public int newStatus;
        public String phoneModel;
        public int recommendStatus;
        public int replyCount;
        public String reviewId;
        public int unlikeCount;
        public ResponseDataUserinfo userInfo;
        public int userOption;

        public ResponseData() {
        }

        /**
         * This constructor is package-private and is reached through CREATOR. It reads the
         * fourteen values in the order writeToParcel wrote them.
         */
        ResponseData(Parcel in) {
            content = in.readString();
            contentType = in.readInt();
            createTime = in.readLong();
            gameId = in.readInt();
            likeCount = in.readInt();
            modifyTime = in.readLong();
            newStatus = in.readInt();
            phoneModel = in.readString();
            recommendStatus = in.readInt();
            replyCount = in.readInt();
            reviewId = in.readString();
            unlikeCount = in.readInt();
            // Passing the nested class's loader lets the Parcel find ResponseDataUserinfo.CREATOR.
            // A userInfo that was written as null comes back as null.
            userInfo = in.readParcelable(ResponseDataUserinfo.class.getClassLoader());
            userOption = in.readInt();
        }

        /**
         * Returning 0 declares that the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeInt(contentType);
            dest.writeLong(createTime);
            dest.writeInt(gameId);
            dest.writeInt(likeCount);
            dest.writeLong(modifyTime);
            dest.writeInt(newStatus);
            dest.writeString(phoneModel);
            dest.writeInt(recommendStatus);
            dest.writeInt(replyCount);
            dest.writeString(reviewId);
            dest.writeInt(unlikeCount);
            // This delegates to ResponseDataUserinfo.writeToParcel and passes flags through. It
            // sits between unlikeCount and userOption to match its slot on the read side.
            dest.writeParcelable(userInfo, flags);
            dest.writeInt(userOption);
        }

        /**
         * Android finds this static field by its name when it rebuilds instances from a Parcel.
         * newArray only allocates an empty array of the requested size.
         */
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
     * Holds the author details, a list of equipment entries and one profile summary, in that
     * Parcel order.
     */
    @ModelRef
    public static class ResponseDataUserinfo implements Parcelable {
        /**
         * The field initializer runs before the constructor body, so the list already exists when
         * the Parcel constructor fills it in place with readTypedList.
         */
        public List<ResponseDataUserinfoEquipments> equipments = new ArrayList<>();
        public ResponseDataUserinfoSummary summary;

        public ResponseDataUserinfo() {
        }

        ResponseDataUserinfo(Parcel in) {
            in.readTypedList(equipments, ResponseDataUserinfoEquipments.CREATOR);
            summary = in.readParcelable(ResponseDataUserinfoSummary.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList stores a count and then each element through its own writeToParcel,
            // without class names. The read side must therefore supply the matching CREATOR.
            dest.writeTypedList(equipments);
            dest.writeParcelable(summary, flags);
        }

        public static final Creator<ResponseDataUserinfo> CREATOR = new Creator<ResponseDataUserinfo>() {
            @Override
            public ResponseDataUserinfo createFromParcel(Parcel source) {
                return new ResponseDataUserinfo(source);
            }

            @Override
            public ResponseDataUserinfo[] newArray(int size) {
                return new ResponseDataUserinfo[size];
            }
        };
    }

    /**
     * Describes one equipment entry with its display style values. Its Parcel order is
     * description, id as a long, name, the three style strings, then styleType and type as ints.
     */
    @ModelRef
    public static class ResponseDataUserinfoEquipments implements Parcelable {
        public String description;
        public long id;
        public String name;
        public String styleBgColor;
        public String styleImgUrl;
        public String styleText;
        public int styleType;
        public int type;

        public ResponseDataUserinfoEquipments() {
        }

        ResponseDataUserinfoEquipments(Parcel in) {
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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(description);
            dest.writeLong(id);
            dest.writeString(name);
            dest.writeString(styleBgColor);
            dest.writeString(styleImgUrl);
            dest.writeString(styleText);
            dest.writeInt(styleType);
            dest.writeInt(type);
        }

        public static final Creator<ResponseDataUserinfoEquipments> CREATOR = new Creator<ResponseDataUserinfoEquipments>() {
            @Override
            public ResponseDataUserinfoEquipments createFromParcel(Parcel source) {
                return new ResponseDataUserinfoEquipments(source);
            }

            @Override
            public ResponseDataUserinfoEquipments[] newArray(int size) {
                return new ResponseDataUserinfoEquipments[size];
            }
        };
    }

    /**
     * Holds the profile summary. rtid and ucid are longs, so both sides use writeLong and readLong
     * for them, and the other fields are read in declaration order.
     */
    @ModelRef
    public static class ResponseDataUserinfoSummary implements Parcelable {
        public String avatar;
        public int gender;
        public String nickName;
        public long rtid;
        public long ucid;

        public ResponseDataUserinfoSummary() {
        }

        ResponseDataUserinfoSummary(Parcel in) {
            avatar = in.readString();
            gender = in.readInt();
            nickName = in.readString();
            rtid = in.readLong();
            ucid = in.readLong();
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

        public static final Creator<ResponseDataUserinfoSummary> CREATOR = new Creator<ResponseDataUserinfoSummary>() {
            @Override
            public ResponseDataUserinfoSummary createFromParcel(Parcel source) {
                return new ResponseDataUserinfoSummary(source);
            }

            @Override
            public ResponseDataUserinfoSummary[] newArray(int size) {
                return new ResponseDataUserinfoSummary[size];
            }
        };
    }

}
