/*
 * Holds one entry of a review's history (the first review or a follow-up) for display and passes
 * it between Android components as a Parcelable. Instances are built from three server response
 * item shapes, a whole addition-list response, a local draft, a review item, or a Review. Each
 * factory starts from the no-arg constructor, so it gets a fresh VoteCounterImpl in extraInfo, and
 * then copies the id, content, type and timestamps. The response-based factories take sequence and
 * reviewId from their arguments rather than from the item. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.ct.rantu.review.detail.model.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.ct.rantu.review.data.api.model.noah_review.review.GetAdditionListResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.GetDetailWithAdditionResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.GetListResponse;
import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.game.model.pojo.VoteCounter;
import com.ct.rantu.review.game.model.pojo.VoteCounterImpl;

import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;

public class AdditionReview implements Parcelable {
    public String additionId;

    public String reviewId;

    public int sequence;
    @Required
    public String content;

    public int contentType;

    public long createTime;

    public long modifyTime;

    public VoteCounter extraInfo;

    /**
     * Only index 0 gets the first-review label, and every other index, negatives included, gets
     * the follow-up label; none of the instance's fields are read.
     */
    public String getTypeLabel(final int typeIndex) {
        return typeIndex == 0 ? "首次点评" : "追加点评";
    }

    /**
     * Each factory goes through this constructor to get its vote counter; the Parcel constructor
     * does not call it and sets no counter.
     */
    public AdditionReview() {
        this.extraInfo = new VoteCounterImpl();
        this.extraInfo.setUpCount(8);

    }

    /**
     * Returns null for a null item. Otherwise the id, content, type and both timestamps come from
     * the item, while sequence and reviewId come from the arguments.
     */
    public static AdditionReview fromAdditionInfo(GetDetailWithAdditionResponse.ResponseDataAdditionreviewinfolist additionList, int sequence, String reviewId) {
        if (additionList == null) {
            return null;
        }

        AdditionReview review = new AdditionReview();
        review.additionId = additionList.additionId;
        review.sequence = sequence;
        review.reviewId = reviewId;
        review.content = additionList.content;
        review.contentType = additionList.contentType;
        review.createTime = additionList.createTime;
        review.modifyTime = additionList.modifyTime;
        return review;
    }

    /**
     * Copies the same fields as fromAdditionInfo, but from an owner-review addition item; returns
     * null for a null item.
     */
    public static AdditionReview fromOwnerReviewAddition(GetListResponse.ResponseDataOwnerreviewAdditionreviewAdditionreviewinfolist additionList, int sequence, String reviewId) {
        if (additionList == null) {
            return null;
        }

        AdditionReview review = new AdditionReview();
        review.additionId = additionList.additionId;
        review.sequence = sequence;
        review.reviewId = reviewId;
        review.content = additionList.content;
        review.contentType = additionList.contentType;
        review.createTime = additionList.createTime;
        review.modifyTime = additionList.modifyTime;
        return review;
    }

    /**
     * Copies the same fields from a review-list addition item and returns null for a null item.
     */
    public static AdditionReview fromReviewListAddition(GetListResponse.ResponseDataReviewlistAdditionreviewAdditionreviewinfolist additionList, int sequence, String reviewId) {
        if (additionList == null) {
            return null;
        }

        AdditionReview review = new AdditionReview();
        review.additionId = additionList.additionId;
        review.sequence = sequence;
        review.reviewId = reviewId;
        review.content = additionList.content;
        review.contentType = additionList.contentType;
        review.createTime = additionList.createTime;
        review.modifyTime = additionList.modifyTime;
        return review;
    }

    /**
     * Returns null, not an empty list, when the response or its list is null. A null element
     * yields a null entry, because the item overload returns null for it. Every entry shares the
     * passed sequence and reviewId, so three items with sequence 2 give three reviews with
     * sequence 2.
     */
    public static List<AdditionReview> fromAdditionList(GetAdditionListResponse.ResponseData responseData, int sequence, String reviewId) {
        if (responseData == null || responseData.additionReviewInfoList == null) {
            return null;
        }

        List<AdditionReview> additionReviews = new ArrayList<>();
        for (GetAdditionListResponse.ResponseDataAdditionreviewinfolist additionList : responseData.additionReviewInfoList) {
            // The loop variable's static type selects the GetAdditionListResponse overload of
            // fromAdditionInfo.
            additionReviews.add(fromAdditionInfo(additionList, sequence, reviewId));
        }

        return additionReviews;
    }

    public static AdditionReview fromAdditionInfo(final GetAdditionListResponse.ResponseDataAdditionreviewinfolist additionList, int sequence, final String reviewId) {
        if (additionList == null) {
            return null;
        }

        AdditionReview review = new AdditionReview();
        review.additionId = additionList.additionId;
        review.sequence = sequence;
        review.reviewId = reviewId;
        review.content = additionList.content;
        review.contentType = additionList.contentType;
        review.createTime = additionList.createTime;
        review.modifyTime = additionList.modifyTime;
        return review;
    }

    /**
     * 本地草稿生成追评
     */
    @NonNull
    public static AdditionReview fromReviewRecord(final ReviewDraft reviewDraft) {
        AdditionReview review = new AdditionReview();
        // sequence holds the draft's game id here, and additionId is read as a field rather than
        // through a getter.
        review.sequence = reviewDraft.getGameId();
        review.reviewId = reviewDraft.getReviewId();
        review.additionId = reviewDraft.additionId;
        review.content = reviewDraft.getContent();
        // contentType is fixed at 1, and both timestamps take the draft's update time, so
        // createTime always equals modifyTime.
        review.contentType = 1;
        review.createTime = reviewDraft.getUpdateTime();
        review.modifyTime = reviewDraft.getUpdateTime();
        return review;
    }

    @NonNull
    public static AdditionReview fromReviewItemData(final ReviewItemData reviewItemData) {
        // reviewItemData must be non-null. additionId is left null, and sequence takes the item's
        // game id.
        AdditionReview review = new AdditionReview();
        review.sequence = reviewItemData.gameId;
        review.reviewId = reviewItemData.reviewId;
        review.content = reviewItemData.content;
        review.contentType = reviewItemData.contentType;
        review.createTime = reviewItemData.createTime;
        review.modifyTime = reviewItemData.modifyTime;
        return review;
    }

    @NonNull
    public static AdditionReview fromReview(Review oldReview) {

        // oldReview must be non-null. As in fromReviewItemData, additionId stays null and sequence
        // takes the game id.
        AdditionReview review = new AdditionReview();
        review.sequence = oldReview.gameId;
        review.reviewId = oldReview.reviewId;
        review.content = oldReview.content;
        review.contentType = oldReview.contentType;
        review.createTime = oldReview.createTime;
        review.modifyTime = oldReview.modifyTime;
        return review;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these seven values back in exactly this order. extraInfo is
        // not written.
        dest.writeString(this.additionId);
        dest.writeString(this.reviewId);
        dest.writeInt(this.sequence);
        dest.writeString(this.content);
        dest.writeInt(this.contentType);
        dest.writeLong(this.createTime);
        dest.writeLong(this.modifyTime);
    }

    protected AdditionReview(Parcel in) {
        this.additionId = in.readString();
        this.reviewId = in.readString();
        this.sequence = in.readInt();
        this.content = in.readString();
        this.contentType = in.readInt();
        this.createTime = in.readLong();
        this.modifyTime = in.readLong();
    }

    /**
     * Android finds this creator by its field name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<AdditionReview> CREATOR = new Parcelable.Creator<AdditionReview>() {
        @Override
        public AdditionReview createFromParcel(Parcel source) {
            return new AdditionReview(source);
        }

        @Override
        public AdditionReview[] newArray(int size) {
            return new AdditionReview[size];
        }
    };
}
