/*
 * Parcelable review record; the parcel follows the field order and ends with the tag list as typed
 * TagDTO parcels.
 */
package com.ct.rantu.business.modules.review.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A review as it is handed to other modules: ids, score, text, counts, the user's vote and tags.
 */
public class ReviewDTO implements Parcelable {
    public int gameId;
    public String reviewId;
    public String totalScore;
    public String content;
    public int contentType;
    public int likeCount;
    public int unlikeCount;
    public int replyCount;
    public int userOption;
    public List<TagDTO> tags;

    public ReviewDTO() {
    }

    /**
     * Reads in writeToParcel's order; the nine scalar fields come first, so a new field must go at
     * the same place in both methods.
     */
    protected ReviewDTO(Parcel in) {
        gameId = in.readInt();
        reviewId = in.readString();
        totalScore = in.readString();
        content = in.readString();
        contentType = in.readInt();
        likeCount = in.readInt();
        unlikeCount = in.readInt();
        replyCount = in.readInt();
        userOption = in.readInt();
        // A null tags list was written as a count of -1 and comes back null; an empty list comes
        // back as an empty ArrayList.
        tags = in.createTypedArrayList(TagDTO.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeString(reviewId);
        dest.writeString(totalScore);
        dest.writeString(content);
        dest.writeInt(contentType);
        dest.writeInt(likeCount);
        dest.writeInt(unlikeCount);
        dest.writeInt(replyCount);
        dest.writeInt(userOption);
        // writeTypedList lets each TagDTO write itself, so TagDTO's own field order is part of
        // this parcel's format too.
        dest.writeTypedList(tags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReviewDTO> CREATOR = new Creator<ReviewDTO>() {
        @Override
        public ReviewDTO createFromParcel(Parcel in) {
            return new ReviewDTO(in);
        }

        @Override
        public ReviewDTO[] newArray(int size) {
            return new ReviewDTO[size];
        }
    };
}
