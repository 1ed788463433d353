/*
 * Parcelable tag of a review, parcelled in field order: gameId, reviewId, tagId, tagType, tagUrl.
 */
package com.ct.rantu.business.modules.review.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A review's tag as it is handed to other modules.
 */
public class TagDTO implements Parcelable {
    public int gameId;
    public String reviewId;
    public int tagId;
    public int tagType;
    public String tagUrl;

    public TagDTO() {
    }

    /**
     * Must read in writeToParcel's order; ReviewDTO reads its tag list through CREATOR, so a
     * change here changes ReviewDTO's parcel as well.
     */
    protected TagDTO(Parcel in) {
        gameId = in.readInt();
        reviewId = in.readString();
        tagId = in.readInt();
        tagType = in.readInt();
        tagUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeString(reviewId);
        dest.writeInt(tagId);
        dest.writeInt(tagType);
        dest.writeString(tagUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by ReviewDTO's createTypedArrayList to rebuild each tag of the list.
     */
    public static final Creator<TagDTO> CREATOR = new Creator<TagDTO>() {
        @Override
        public TagDTO createFromParcel(Parcel in) {
            return new TagDTO(in);
        }

        @Override
        public TagDTO[] newArray(int size) {
            return new TagDTO[size];
        }
    };
}
