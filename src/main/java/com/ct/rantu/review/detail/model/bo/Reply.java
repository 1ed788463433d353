/*
 * Holds one reply to a review for display, including its text, like and unlike counts, the
 * viewer's vote option, author and addressee, and passes it between Android components as a
 * Parcelable. fromReplyList runs each response entry through fromReplyItem, which copies the
 * scalar fields. fromReplyItem builds the author with fromUser and the addressee with
 * fromReplyToUser; each builds a summary and an equipment list through its own helper pair. equals
 * treats sequence, reviewId and replyId together as a reply's identity. The converters leave
 * developerInfoList and visible unset, but the parcel methods carry both.
 */
package com.ct.rantu.review.detail.model.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Reply implements Parcelable {

    public int sequence;

    public String reviewId;

    public String replyId;

    public String content;

    public UserDetail user;

    public UserDetail replyToUser;

    public int likeCount;

    public int unlikeCount;

    public int userOption;

    public long modifyTime;

    /** The developers the author replies for; empty for a player's reply. */
    public List<com.ct.rantu.review.data.api.model.noah_review.newreview.GetListResponse.ResponseDataReviewlistReplyinfolistDeveloperinfolist> developerInfoList;

    /** Whether a developer reply shows its developer tag. */
    public boolean visible;

    /**
     * Every field keeps its default here; the converters and the Parcel constructor fill them in.
     */
    public Reply() {

    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }

        // Object.equals is identity, so the same instance matches without building any strings.
        if (super.equals(obj)) {
            return true;
        }

        if (obj instanceof Reply) {
            final Reply that = (Reply) obj;
            // Both sides are formatted as "sequence_reviewId_replyId": sequence 2, reviewId "r1"
            // and replyId "p9" give "2_r1_p9". A null id formats as "null", so two replies that
            // both lack a replyId match when sequence and reviewId agree.
            return String.format("%s_%s_%s", this.sequence, this.reviewId, this.replyId)
                    .equals(String.format("%s_%s_%s", that.sequence, that.reviewId, that.replyId));
        }

        return false;
    }

    /**
     * Returns null for a null entry. user and replyToUser stay null when the wire object is
     * absent, and also when its summary is missing or its ucid is not positive.
     */
    public static Reply fromReplyItem(GetListResponse.ResponseDataReplylist replyList, int sequence, String reviewId) {
        if (replyList == null) {
            return null;
        }

        Reply reply = new Reply();
        reply.sequence = sequence;
        reply.reviewId = reviewId;
        reply.replyId = replyList.replyId;
        reply.content = replyList.content;
        reply.likeCount = replyList.likeCount;
        reply.unlikeCount = replyList.unlikeCount;
        reply.modifyTime = replyList.modifyTime;
        reply.userOption = replyList.userOption;
        if (replyList.user != null) {
            reply.user = fromUser(replyList.user);
        }
        if (replyList.replyToUser != null) {
            reply.replyToUser = fromReplyToUser(replyList.replyToUser);
        }

        return reply;
    }

    /**
     * A null response gives null rather than an empty list. A null entry in replyList becomes a
     * null element, and every reply shares the passed sequence and reviewId.
     */
    public static List<Reply> fromReplyList(GetListResponse.ResponseData responseData, int sequence, String reviewId) {
        if (responseData == null) {
            return null;
        }

        List<Reply> replies = new ArrayList<>();
        for (GetListResponse.ResponseDataReplylist replyList : responseData.replyList) {
            replies.add(fromReplyItem(replyList, sequence, reviewId));
        }
        return replies;
    }

    /**
     * A ucid of 0 or below counts as no user, so the method returns null instead of a UserDetail
     * with an empty summary. Equipments are set only when the wire list is non-null.
     */
    public static UserDetail fromUser(GetListResponse.ResponseDataReplylistUser user) {
        if (user == null) {
            return null;
        }

        if (user.summary == null || user.summary.ucid <= 0) {
            return null;
        }

        UserDetail detail = new UserDetail();
        UserSummary summary = fromUserSummary(user.summary);
        detail.setSummary(summary);
        if (user.equipments != null) {
            Collection<Equipment> equipments = new ArrayList<>();
            for (GetListResponse.ResponseDataReplylistUserEquipments equipmentWire : user.equipments) {
                // A null wire equipment is added as a null element, because fromUserEquipment
                // returns null for it.
                Equipment equipment = fromUserEquipment(equipmentWire);
                equipments.add(equipment);
            }
            detail.setEquipments(equipments);
        }

        return detail;
    }

    /**
     * Same rules as fromUser, applied to the addressee's wire types: null or a ucid of 0 or below
     * gives null.
     */
    public static UserDetail fromReplyToUser(final GetListResponse.ResponseDataReplylistReplytouser replyToUser) {
        if (replyToUser == null) {
            return null;
        }

        if (replyToUser.summary == null || replyToUser.summary.ucid <= 0) {
            return null;
        }

        UserDetail detail = new UserDetail();
        UserSummary summary = fromReplyToUserSummary(replyToUser.summary);
        detail.setSummary(summary);
        if (replyToUser.equipments != null) {
            Collection<Equipment> equipments = new ArrayList<>();
            for (GetListResponse.ResponseDataReplylistReplytouserEquipments equipmentWire : replyToUser.equipments) {
                Equipment equipment = fromReplyToUserEquipment(equipmentWire);
                equipments.add(equipment);
            }
            detail.setEquipments(equipments);
        }

        return detail;
    }

    public static UserSummary fromUserSummary(GetListResponse.ResponseDataReplylistUserSummary summary) {
        if (summary == null) {
            return null;
        }

        UserSummary userSummary = new UserSummary();
        userSummary.setUid(summary.ucid);
        // String.valueOf turns rtid into text, so 1024 becomes "1024".
        userSummary.setRtId(String.valueOf(summary.rtid));
        userSummary.setAvatarUrl(summary.avatar);
        userSummary.setNickname(summary.nickName);
        userSummary.setGender(summary.gender);

        return userSummary;
    }

    /**
     * Copies field by field, with the wire name styleImgUrl mapped to styleImageUrl; null in gives
     * null out.
     */
    public static Equipment fromUserEquipment(GetListResponse.ResponseDataReplylistUserEquipments equipment) {
        if (equipment == null) {
            return null;
        }

        Equipment dest = new Equipment();
        dest.setId(equipment.id);
        dest.setName(equipment.name);
        dest.setStyleImageUrl(equipment.styleImgUrl);
        dest.setStyleType(equipment.styleType);
        dest.setType(equipment.type);
        dest.setDescription(equipment.description);
        return dest;
    }

    /**
     * Same mapping as fromUserSummary, for the addressee's summary type.
     */
    public static UserSummary fromReplyToUserSummary(final GetListResponse.ResponseDataReplylistReplytouserSummary summary) {
        if (summary == null) {
            return null;
        }

        UserSummary userSummary = new UserSummary();
        userSummary.setUid(summary.ucid);
        userSummary.setRtId(String.valueOf(summary.rtid));
        userSummary.setAvatarUrl(summary.avatar);
        userSummary.setNickname(summary.nickName);
        userSummary.setGender(summary.gender);

        return userSummary;
    }

    /**
     * Same mapping as fromUserEquipment, for the addressee's equipment type.
     */
    public static Equipment fromReplyToUserEquipment(GetListResponse.ResponseDataReplylistReplytouserEquipments equipment) {
        if (equipment == null) {
            return null;
        }

        Equipment dest = new Equipment();
        dest.setId(equipment.id);
        dest.setName(equipment.name);
        dest.setStyleImageUrl(equipment.styleImgUrl);
        dest.setStyleType(equipment.styleType);
        dest.setType(equipment.type);
        dest.setDescription(equipment.description);
        return dest;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The Parcel constructor must read in this exact order; modifyTime sits between likeCount
        // and unlikeCount on both sides.
        dest.writeInt(this.sequence);
        dest.writeString(this.reviewId);
        dest.writeString(this.replyId);
        dest.writeString(this.content);
        dest.writeInt(this.likeCount);
        dest.writeLong(this.modifyTime);
        dest.writeInt(this.unlikeCount);
        dest.writeInt(this.userOption);
        // writeParcelable accepts null, and readParcelable then returns null, so a missing author
        // or addressee survives the round trip.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.replyToUser, flags);
        // writeList accepts a null list, which readArrayList returns as null. Each element must be
        // a type Parcel can write.
        dest.writeList(this.developerInfoList);
        // The boolean goes out as byte 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
    }

    protected Reply(final Parcel in) {
        this.sequence = in.readInt();
        this.reviewId = in.readString();
        this.replyId = in.readString();
        this.content = in.readString();
        this.likeCount = in.readInt();
        this.modifyTime = in.readLong();
        this.unlikeCount = in.readInt();
        this.userOption = in.readInt();
        // UserDetail's class loader lets the parcel find the concrete class it recorded for the
        // author and the addressee.
        this.user = in.readParcelable(UserDetail.class.getClassLoader());
        this.replyToUser = in.readParcelable(UserDetail.class.getClassLoader());
        // The developer info class's loader is used to resolve the list elements' classes.
        this.developerInfoList = in.readArrayList(com.ct.rantu.review.data.api.model.noah_review.newreview.GetListResponse.ResponseDataReviewlistReplyinfolistDeveloperinfolist.class.getClassLoader());
        this.visible = in.readByte() != 0;
    }

    /**
     * Android finds this creator by its field name CREATOR when it rebuilds a Reply from a Parcel.
     */
    public static final Creator<Reply> CREATOR = new Creator<Reply>() {
        @Override
        public Reply createFromParcel(final Parcel source) {
            return new Reply(source);
        }

        @Override
        public Reply[] newArray(final int size) {
            return new Reply[size];
        }
    };
}
