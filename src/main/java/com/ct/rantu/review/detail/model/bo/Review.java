/*
 * Holds one game review for display and passes it between Android components as a Parcelable.
 * Three static factories build it from the detail response, a review list entry, or the viewer's
 * own review inside a list response. Each factory copies the scalar fields, then converts nested
 * user info, tags, dimension scores and addition reviews through helpers on this class, ReviewTag,
 * ReviewScore and AdditionReview. updateUserOption changes the like and dislike counters based on
 * the stored userOption before overwriting it, and toDto copies a subset of fields into a
 * ReviewDTO. writeToParcel and the Parcel constructor must list fields in the same order.
 */
package com.ct.rantu.review.detail.model.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ct.rantu.business.modules.review.pojo.ReviewDTO;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.review.data.api.model.noah_review.review.GetDetailWithAdditionResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.GetListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Review implements Parcelable {
    // game id
    public int gameId;
    // review id
    public String reviewId;
    // total score
    public String totalScore;
    // content
    public String content;
    // content type
    public int contentType;
    // phone model
    public String phoneModel;
    public long createTime;
    public long modifyTime;
    /**
     * Vote state read by applyLike and applyUnlike: 1 means liked, 2 means disliked, and any other
     * value means no vote.
     */
    public int userOption;
    public int unlikeCount;
    public int likeCount;
    public int replyCount;
    /**
     * Stays null when the source had no user info, or when its summary is missing or its ucid is
     * not positive.
     */
    public UserDetail userDetail;
    /**
     * Null rather than empty when the source list was null; an entry can be null if the matching
     * source item was null.
     */
    public List<ReviewScore> dimensionScores;
    public List<AdditionReview> additionReviews;
    // addition reviews count
    public int additionReviewTotal;
    public List<ReviewTag> tags;

    /**
     * None of the factories here fill this list; it is only restored from a parcel, so it is null
     * on a freshly built review.
     */
    public List<Reply> replies;

    /******************************************************
     * 转换逻辑
     ******************************************************/

    public static Review fromDetailResponse(GetDetailWithAdditionResponse.ResponseData responseData, int gameId,
                                            int additionReviewTotal) {
        // A null response yields null, so callers must check the result before use.
        if (null == responseData) {
            return null;
        }

        final Review review = new Review();
        review.gameId = gameId;
        review.reviewId = responseData.reviewId;
        review.totalScore = responseData.totalScore;
        review.content = responseData.content;
        review.contentType = responseData.contentType;
        review.phoneModel = responseData.phoneModel;
        review.createTime = responseData.createTime;
        review.modifyTime = responseData.modifyTime;
        review.userOption = responseData.userOption;
        review.unlikeCount = responseData.unlikeCount;
        review.likeCount = responseData.likeCount;
        review.replyCount = responseData.replyCount;
        // userDetailFromDetail can still return null, for example when ucid is 0, which leaves
        // userDetail null.
        if (null != responseData.reviewUserInfo) {
            review.userDetail = userDetailFromDetail(responseData.reviewUserInfo);
        }
        // Each list is created only when the source list is present, so a missing list stays null
        // instead of becoming empty.
        if (null != responseData.tagInfoList) {
            review.tags = new ArrayList<>();
            ReviewTag tag;
            for (GetDetailWithAdditionResponse.ResponseDataTaginfolist tagItem :
                    responseData.tagInfoList) {
                tag = ReviewTag.tagFromDetail(tagItem, gameId, responseData.reviewId);
                review.tags.add(tag);
            }
        }
        if (null != responseData.dimensionScores) {
            review.dimensionScores = new ArrayList<>();
            ReviewScore score;
            for (GetDetailWithAdditionResponse.ResponseDataDimensionscores scoreItem :
                    responseData.dimensionScores) {
                // review.reviewId was copied from responseData.reviewId above, so tags and scores
                // carry the same review id.
                score = ReviewScore.scoreFromDetail(scoreItem, gameId, review.reviewId);
                review.dimensionScores.add(score);
            }
        }
        if (null != responseData.additionReviewInfoList) {
            review.additionReviews = new ArrayList<>();
            AdditionReview additionReviewEntity;
            for (GetDetailWithAdditionResponse.ResponseDataAdditionreviewinfolist additionReviewItem :
                    responseData.additionReviewInfoList) {
                additionReviewEntity = AdditionReview.fromAdditionInfo(additionReviewItem, gameId, review.reviewId);
                review.additionReviews.add(additionReviewEntity);
            }
        }
        // The total comes from the caller rather than from the response, unlike the two list
        // factories.
        review.additionReviewTotal = additionReviewTotal;
        return review;
    }

    public static Review fromListItem(GetListResponse.ResponseDataReviewlist item, int gameId) {
        // Same mapping as fromDetailResponse, but totalScore is taken from userTotalScore.
        if (null == item) {
            return null;
        }

        final Review review = new Review();
        review.gameId = gameId;
        review.reviewId = item.reviewId;
        review.totalScore = item.userTotalScore;
        review.content = item.content;
        review.contentType = item.contentType;
        review.phoneModel = item.phoneModel;
        review.createTime = item.createTime;
        review.modifyTime = item.modifyTime;
        review.userOption = item.userOption;
        review.unlikeCount = item.unlikeCount;
        review.likeCount = item.likeCount;
        review.replyCount = item.replyCount;
        if (null != item.reviewUserInfo) {
            review.userDetail = userDetailFromList(item.reviewUserInfo);
        }
        if (null != item.tagInfoList) {
            review.tags = new ArrayList<>();
            ReviewTag tag;
            for (GetListResponse.ResponseDataReviewlistTaginfolist tagItem :
                    item.tagInfoList) {
                tag = ReviewTag.tagFromList(tagItem, gameId, item.reviewId);
                review.tags.add(tag);
            }
        }
        if (null != item.dimensionScores) {
            review.dimensionScores = new ArrayList<>();
            ReviewScore score;
            for (GetListResponse.ResponseDataReviewlistDimensionscores scoreItem :
                    item.dimensionScores) {
                score = ReviewScore.scoreFromList(scoreItem, gameId, review.reviewId);
                review.dimensionScores.add(score);
            }
        }
        // additionReviewTotal is set only inside this branch; if additionReview or its info list
        // is null, the total stays at its default of 0.
        if (null != item.additionReview && null != item.additionReview.additionReviewInfoList) {
            review.additionReviews = new ArrayList<>();
            AdditionReview additionReviewEntity;
            for (GetListResponse.ResponseDataReviewlistAdditionreviewAdditionreviewinfolist additionReviewItem :
                    item.additionReview.additionReviewInfoList) {
                additionReviewEntity = AdditionReview.fromReviewListAddition(additionReviewItem, gameId, review.reviewId);
                review.additionReviews.add(additionReviewEntity);
            }
            review.additionReviewTotal = item.additionReview.total;
        }
        return review;
    }

    public static Review fromOwnerReview(GetListResponse.ResponseDataOwnerreview owner, int gameId) {
        // Mirrors fromListItem, using the owner-review types of the same list response.
        if (null == owner) {
            return null;
        }

        final Review review = new Review();
        review.gameId = gameId;
        review.reviewId = owner.reviewId;
        review.totalScore = owner.userTotalScore;
        review.content = owner.content;
        review.contentType = owner.contentType;
        review.phoneModel = owner.phoneModel;
        review.createTime = owner.createTime;
        review.modifyTime = owner.modifyTime;
        review.userOption = owner.userOption;
        review.unlikeCount = owner.unlikeCount;
        review.likeCount = owner.likeCount;
        review.replyCount = owner.replyCount;
        if (null != owner.reviewUserInfo) {
            review.userDetail = userDetailFromOwner(owner.reviewUserInfo);
        }
        if (null != owner.tagInfoList) {
            review.tags = new ArrayList<>();
            ReviewTag tag;
            for (GetListResponse.ResponseDataOwnerreviewTaginfolist tagItem : owner.tagInfoList) {
                tag = ReviewTag.tagFromOwner(tagItem, gameId, owner.reviewId);
                review.tags.add(tag);
            }
        }
        if (null != owner.dimensionScores) {
            review.dimensionScores = new ArrayList<>();
            ReviewScore score;
            for (GetListResponse.ResponseDataOwnerreviewDimensionscores scoreItem :
                    owner.dimensionScores) {
                score = ReviewScore.scoreFromOwner(scoreItem, gameId, review.reviewId);
                review.dimensionScores.add(score);
            }
        }
        // As in fromListItem, the total is set only when both additionReview and its info list are
        // present.
        if (null != owner.additionReview && null != owner.additionReview.additionReviewInfoList) {
            review.additionReviews = new ArrayList<>();
            AdditionReview additionReviewEntity;
            for (GetListResponse.ResponseDataOwnerreviewAdditionreviewAdditionreviewinfolist additionReviewItem :
                    owner.additionReview.additionReviewInfoList) {
                additionReviewEntity = AdditionReview.fromOwnerReviewAddition(additionReviewItem, gameId, review.reviewId);
                review.additionReviews.add(additionReviewEntity);
            }
            review.additionReviewTotal = owner.additionReview.total;
        }
        return review;
    }

    /**
     * Returns null unless the info, its summary, and a ucid greater than 0 are all present, so a
     * user with ucid 0 counts as having no user.
     */
    public static UserDetail userDetailFromOwner(GetListResponse.ResponseDataOwnerreviewReviewuserinfo reviewuserinfo) {
        UserDetail detail = null;
        if (null != reviewuserinfo
                && reviewuserinfo.summary != null
                && reviewuserinfo.summary.ucid > 0) {
            detail = new UserDetail();
            final UserSummary summary = userSummaryFromOwner(reviewuserinfo.summary);
            detail.setSummary(summary);

            if (reviewuserinfo.equipments != null) {
                Equipment equipment;
                // A null equipment item produces a null entry here, because equipmentFromOwner
                // returns null for it.
                final Collection<Equipment> equipmentList = new ArrayList<>();
                for (GetListResponse.ResponseDataOwnerreviewReviewuserinfoEquipments item : reviewuserinfo.equipments) {
                    equipment = equipmentFromOwner(item);
                    equipmentList.add(equipment);
                }
                detail.setEquipments(equipmentList);
            }
        }
        return detail;
    }

    /**
     * Copies the summary fields one to one; rtid is passed through String.valueOf because setRtId
     * takes a string.
     */
    public static UserSummary userSummaryFromOwner(GetListResponse.ResponseDataOwnerreviewReviewuserinfoSummary summary) {
        UserSummary summaryEntity = null;
        if (null != summary) {
            summaryEntity = new UserSummary();
            summaryEntity.setUid(summary.ucid);
            summaryEntity.setRtId(String.valueOf(summary.rtid));
            summaryEntity.setAvatarUrl(summary.avatar);
            summaryEntity.setNickname(summary.nickName);
            summaryEntity.setGender(summary.gender);
        }
        return summaryEntity;
    }

    /**
     * Returns null for a null item; otherwise copies each field, with styleImgUrl mapped to
     * styleImageUrl.
     */
    public static Equipment equipmentFromOwner(GetListResponse.ResponseDataOwnerreviewReviewuserinfoEquipments equipment) {
        Equipment equipmentEntity = null;
        if (null != equipment) {
            equipmentEntity = new Equipment();
            equipmentEntity.setId(equipment.id);
            equipmentEntity.setName(equipment.name);
            equipmentEntity.setStyleImageUrl(equipment.styleImgUrl);
            equipmentEntity.setStyleType(equipment.styleType);
            equipmentEntity.setType(equipment.type);
            equipmentEntity.setDescription(equipment.description);
        }
        return equipmentEntity;
    }


    /**
     * Same rule as userDetailFromOwner, for the detail response types: a null info, null summary,
     * or ucid of 0 or below gives null.
     */
    public static UserDetail userDetailFromDetail(GetDetailWithAdditionResponse.ResponseDataReviewuserinfo reviewuserinfo) {
        UserDetail detail = null;
        if (null != reviewuserinfo
                && reviewuserinfo.summary != null
                && reviewuserinfo.summary.ucid > 0) {
            detail = new UserDetail();
            final UserSummary summary = userSummaryFromDetail(reviewuserinfo.summary);
            detail.setSummary(summary);

            if (reviewuserinfo.equipments != null) {
                Equipment equipment;
                final Collection<Equipment> equipmentList = new ArrayList<>();
                for (GetDetailWithAdditionResponse.ResponseDataReviewuserinfoEquipments item : reviewuserinfo.equipments) {
                    equipment = equipmentFromDetail(item);
                    equipmentList.add(equipment);
                }
                detail.setEquipments(equipmentList);
            }
        }
        return detail;
    }

    /**
     * Same mapping as userSummaryFromOwner, with rtid stored as a string.
     */
    public static UserSummary userSummaryFromDetail(GetDetailWithAdditionResponse.ResponseDataReviewuserinfoSummary summary) {
        UserSummary summaryEntity = null;
        if (null != summary) {
            summaryEntity = new UserSummary();
            summaryEntity.setUid(summary.ucid);
            summaryEntity.setRtId(String.valueOf(summary.rtid));
            summaryEntity.setAvatarUrl(summary.avatar);
            summaryEntity.setNickname(summary.nickName);
            summaryEntity.setGender(summary.gender);
        }
        return summaryEntity;
    }

    /**
     * Same field mapping as equipmentFromOwner; a null item returns null.
     */
    public static Equipment equipmentFromDetail(GetDetailWithAdditionResponse.ResponseDataReviewuserinfoEquipments equipment) {
        Equipment equipmentEntity = null;
        if (null != equipment) {
            equipmentEntity = new Equipment();
            equipmentEntity.setId(equipment.id);
            equipmentEntity.setName(equipment.name);
            equipmentEntity.setStyleImageUrl(equipment.styleImgUrl);
            equipmentEntity.setStyleType(equipment.styleType);
            equipmentEntity.setType(equipment.type);
            equipmentEntity.setDescription(equipment.description);
        }
        return equipmentEntity;
    }


    /**
     * Same rule as userDetailFromOwner, for list entry types; the user detail exists only when
     * ucid is greater than 0.
     */
    public static UserDetail userDetailFromList(GetListResponse.ResponseDataReviewlistReviewuserinfo reviewuserinfo) {
        UserDetail detail = null;
        if (null != reviewuserinfo
                && reviewuserinfo.summary != null
                && reviewuserinfo.summary.ucid > 0) {
            detail = new UserDetail();
            final UserSummary summary = userSummaryFromList(reviewuserinfo.summary);
            detail.setSummary(summary);

            if (reviewuserinfo.equipments != null) {
                Equipment equipment;
                final Collection<Equipment> equipmentList = new ArrayList<>();
                for (GetListResponse.ResponseDataReviewlistReviewuserinfoEquipments item : reviewuserinfo.equipments) {
                    equipment = equipmentFromList(item);
                    equipmentList.add(equipment);
                }
                detail.setEquipments(equipmentList);
            }
        }
        return detail;
    }

    /**
     * Same mapping as userSummaryFromOwner, for list entry types.
     */
    public static UserSummary userSummaryFromList(GetListResponse.ResponseDataReviewlistReviewuserinfoSummary summary) {
        UserSummary summaryEntity = null;
        if (null != summary) {
            summaryEntity = new UserSummary();
            summaryEntity.setUid(summary.ucid);
            summaryEntity.setRtId(String.valueOf(summary.rtid));
            summaryEntity.setAvatarUrl(summary.avatar);
            summaryEntity.setNickname(summary.nickName);
            summaryEntity.setGender(summary.gender);
        }
        return summaryEntity;
    }

    /**
     * Same field mapping as equipmentFromOwner, for list entry types.
     */
    public static Equipment equipmentFromList(GetListResponse.ResponseDataReviewlistReviewuserinfoEquipments equipment) {
        Equipment equipmentEntity = null;
        if (null != equipment) {
            equipmentEntity = new Equipment();
            equipmentEntity.setId(equipment.id);
            equipmentEntity.setName(equipment.name);
            equipmentEntity.setStyleImageUrl(equipment.styleImgUrl);
            equipmentEntity.setStyleType(equipment.styleType);
            equipmentEntity.setType(equipment.type);
            equipmentEntity.setDescription(equipment.description);
        }
        return equipmentEntity;
    }

    /**
     * Checks only the loaded list and ignores additionReviewTotal; a null or empty list gives
     * false.
     */
    public boolean hasAdditionReviews() {
        return (additionReviews != null && additionReviews.size() > 0);
    }

    /**
     * The counter step must run before userOption is overwritten, because applyLike and
     * applyUnlike compare against the previous vote. For example, going from disliked (2) to
     * option 1 gives likeCount +1 and unlikeCount -1, and then userOption becomes 1. Option 3
     * takes the like path but stores 0. If the review was liked, option 3 lowers likeCount by one
     * and clears the vote.
     */
    public void updateUserOption(int newOption) {
        switch (newOption) {
            case 1:
            case 3:
                applyLike();
                break;

            default:
                applyUnlike();
        }

        userOption = toUserOption(newOption);
    }

    // userOption: 1 = liked, 2 = disliked, 0 = none
    public int toUserOption(int option) {
        // Only 1 and 2 are kept; every other input, including 3, maps to 0.
        int userOption = 0;
        switch (option) {
            case 1:
                userOption = 1;
                break;

            case 2:
                userOption = 2;
                break;
        }
        return userOption;
    }

    /**
     * Reads the vote held before the update. Moving from no vote or a dislike to a like adds a
     * like; a dislike is also removed. Repeating a like removes it.
     */
    private void applyLike() {
        if (userOption != 1) {
            // 点的不是赞
            ++likeCount;
            if (userOption == 2) {
                // 之前点了踩
                --unlikeCount;
            }
        } else {
            // 再次点赞   取消点赞
            --likeCount;
        }
    }

    /**
     * Mirror of applyLike for dislikes: it adds a dislike and removes a previous like, or lowers
     * unlikeCount when the review was already disliked.
     */
    private void applyUnlike() {
        if (userOption != 2) {
            // 点的不是踩
            ++unlikeCount;
            if (userOption == 1) {
                // 之前点了赞
                --likeCount;
            }
        } else {
            // 再次点踩  取消点踩
            --unlikeCount;
        }
    }

    /**
     * Copies only the ids, score, content, counters and tags. Times, phone model, user, dimension
     * scores and additions are not carried over. dto.tags stays unset when tags is null.
     */
    public ReviewDTO toDto() {
        final ReviewDTO dto = new ReviewDTO();
        dto.gameId = gameId;
        dto.reviewId = reviewId;
        dto.totalScore = totalScore;
        dto.content = content;
        dto.contentType = contentType;
        dto.replyCount = replyCount;
        dto.unlikeCount = unlikeCount;
        dto.userOption = userOption;
        dto.likeCount = likeCount;
        if (null != tags) {
            dto.tags = new ArrayList<>();
            for (ReviewTag tag : tags) {
                // Null tag entries, which the factories can produce from null source items, are
                // skipped rather than converted.
                if (null != tag) {
                    dto.tags.add(tag.toTagDTO());
                }
            }
        }
        return dto;
    }

    /******************************************************
     * Parcelable
     ******************************************************/

    public Review() {
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order differs from field declaration order; the Parcel constructor reads in
        // exactly this sequence, and any change must be made in both places.
        dest.writeInt(this.gameId);
        dest.writeString(this.reviewId);
        dest.writeString(this.totalScore);
        dest.writeString(this.content);
        dest.writeInt(this.contentType);
        dest.writeInt(this.likeCount);
        dest.writeLong(this.createTime);
        dest.writeLong(this.modifyTime);
        dest.writeString(this.phoneModel);
        dest.writeInt(this.replyCount);
        dest.writeInt(this.unlikeCount);
        dest.writeInt(this.userOption);
        dest.writeParcelable(this.userDetail, flags);
        // A null list is written as a marker that createTypedArrayList reads back as null, so null
        // lists survive the round trip.
        dest.writeTypedList(this.dimensionScores);
        dest.writeTypedList(this.tags);
        dest.writeTypedList(this.replies);
        dest.writeTypedList(this.additionReviews);
        dest.writeInt(this.additionReviewTotal);
    }

    protected Review(Parcel in) {
        this.gameId = in.readInt();
        this.reviewId = in.readString();
        this.totalScore = in.readString();
        this.content = in.readString();
        this.contentType = in.readInt();
        this.likeCount = in.readInt();
        this.createTime = in.readLong();
        this.modifyTime = in.readLong();
        this.phoneModel = in.readString();
        this.replyCount = in.readInt();
        this.unlikeCount = in.readInt();
        this.userOption = in.readInt();
        // The class loader is needed to resolve the concrete class that writeParcelable recorded.
        this.userDetail = in.readParcelable(UserDetail.class.getClassLoader());
        this.dimensionScores = in.createTypedArrayList(ReviewScore.CREATOR);
        this.tags = in.createTypedArrayList(ReviewTag.CREATOR);
        this.replies = in.createTypedArrayList(Reply.CREATOR);
        this.additionReviews = in.createTypedArrayList(AdditionReview.CREATOR);
        this.additionReviewTotal = in.readInt();
    }

    /**
     * Android looks up this static field by the exact name CREATOR when it reads a Review from a
     * parcel.
     */
    public static final Creator<Review> CREATOR = new ReviewCreator();
}
