/*
 * Represents one tag attached to a review and carries it between Android components as a
 * Parcelable. Three factories copy a tag from the detail response, a list entry, or the owner
 * review; the game and review ids come from the caller rather than from the tag item. toTagDTO
 * copies all five fields into a TagDTO, and Parcel writes and reads share one field order.
 */
package com.ct.rantu.review.detail.model.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ct.rantu.business.modules.review.pojo.TagDTO;
import com.ct.rantu.review.data.api.model.noah_review.review.GetDetailWithAdditionResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.GetListResponse;

public class ReviewTag implements Parcelable {
    // game id
    public int gameId;
    // review id
    public String reviewId;
    // tag id
    public int tagId;
    // tag type
    public int tagType;
    // tag url
    public String tagUrl;

    /******************************************************
     * 转换逻辑
     ******************************************************/

    public static ReviewTag tagFromDetail(GetDetailWithAdditionResponse.ResponseDataTaginfolist tag,
                                          int gameId, String reviewId) {
        // A null tag item returns null, which Review adds to its tag list as a null entry.
        if (null == tag) {
            return null;
        }

        final ReviewTag reviewTag = new ReviewTag();
        reviewTag.gameId = gameId;
        reviewTag.reviewId = reviewId;
        reviewTag.tagId = tag.tagId;
        reviewTag.tagType = tag.tagType;
        reviewTag.tagUrl = tag.tagUrl;

        return reviewTag;
    }

    public static ReviewTag tagFromList(GetListResponse.ResponseDataReviewlistTaginfolist tag,
                                        int gameId, String reviewId) {
        // Same copy as tagFromDetail, for list entry types.
        if (null == tag) {
            return null;
        }

        final ReviewTag reviewTag = new ReviewTag();
        reviewTag.gameId = gameId;
        reviewTag.reviewId = reviewId;
        reviewTag.tagId = tag.tagId;
        reviewTag.tagType = tag.tagType;
        reviewTag.tagUrl = tag.tagUrl;

        return reviewTag;
    }

    public static ReviewTag tagFromOwner(GetListResponse.ResponseDataOwnerreviewTaginfolist tag,
                                         int gameId, String reviewId) {
        // Same copy as tagFromDetail, for owner review types.
        if (null == tag) {
            return null;
        }

        final ReviewTag reviewTag = new ReviewTag();
        reviewTag.gameId = gameId;
        reviewTag.reviewId = reviewId;
        reviewTag.tagId = tag.tagId;
        reviewTag.tagType = tag.tagType;
        reviewTag.tagUrl = tag.tagUrl;

        return reviewTag;
    }

    public TagDTO toTagDTO() {
        // Copies every field, so a tag built here and converted back keeps its ids, type and url.
        final TagDTO dto = new TagDTO();
        dto.gameId = gameId;
        dto.reviewId = reviewId;
        dto.tagId = tagId;
        dto.tagType = tagType;
        dto.tagUrl = tagUrl;
        return dto;
    }

    /******************************************************
     * Parcelable
     ******************************************************/

    public ReviewTag() {
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: gameId, reviewId, tagId, tagType, tagUrl.
        dest.writeInt(this.gameId);
        dest.writeString(this.reviewId);
        dest.writeInt(this.tagId);
        dest.writeInt(this.tagType);
        dest.writeString(this.tagUrl);
    }

    protected ReviewTag(Parcel in) {
        this.gameId = in.readInt();
        this.reviewId = in.readString();
        this.tagId = in.readInt();
        this.tagType = in.readInt();
        this.tagUrl = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it reads a ReviewTag from a parcel.
     */
    public static final Creator<ReviewTag> CREATOR = new ReviewTagCreator();
}
