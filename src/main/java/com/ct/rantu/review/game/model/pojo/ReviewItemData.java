/*
 * Adapter item (type 8) for one review in a game's review list. It extends Review with vote
 * counts, a recommendation flag, play time, replies, tags and the row's expand state. An instance
 * can be built empty, copied from another instance, or converted from a plain Review. Parceling
 * goes only through Review, so after unparceling the fields declared here are back at their
 * defaults and voteCounter is null.
 */
package com.ct.rantu.review.game.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ct.rantu.libraries.mvp.template.list.adapter.item.AdapterItem;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.detail.model.bo.ReviewTag;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情页内，评论数据模型
 * <p>
 */
public class ReviewItemData extends Review implements Parcelable, AdapterItem {

    /**
     * The no-argument constructor creates this with an up count of 8. The copy constructor shares
     * the source's counter instance instead of making a new one.
     */
    public VoteCounter voteCounter;

    /** 1 recommends the game, 2 does not. */
    public int recommendStatus;
    /** Minutes played. */
    public long playTime;
    /** The first replies, oldest first. */
    public List<Reply> replyList;
    public List<ReviewTag> tagInfoList;
    /** Whether the list row shows the whole content. */
    public boolean expanded;
    /**
     * A fresh object is made for every instance, including instances read from a Parcel, and it is
     * never copied from a source.
     */
    public ExpandInfo expandInfo = new ExpandInfo();

    /**
     * The content's line count when shown whole, as last measured in a list row.
     */
    public static class ExpandInfo {
        public int expandLines;

        public int getExpandLines() {
            return expandLines;
        }
    }

    @Override
    public int getItemType() {
        return 8;
    }

    /**
     * additionReviews and dimensionScores start as empty lists, until a copy or a conversion
     * replaces them with the source's references.
     */
    public ReviewItemData() {
        this.additionReviews = new ArrayList<>();
        this.dimensionScores = new ArrayList<>();
        this.voteCounter = new VoteCounterImpl();
        this.voteCounter.setUpCount(8);
    }

    /**
     * Scalars are copied by value. additionReviews, dimensionScores, userDetail, tags and
     * voteCounter are shared by reference, so changes through either object show in both.
     * recommendStatus, playTime, replyList, tagInfoList, expanded and expandInfo are not copied
     * and keep their defaults.
     */
    public ReviewItemData(ReviewItemData source) {

        this();

        this.gameId = source.gameId;
        this.reviewId = source.reviewId;
        this.content = source.content;
        this.contentType = source.contentType;
        this.createTime = source.createTime;
        this.modifyTime = source.modifyTime;
        this.totalScore = source.totalScore;
        this.phoneModel = source.phoneModel;

        this.likeCount = source.likeCount;
        this.unlikeCount = source.unlikeCount;
        this.replyCount = source.replyCount;

        this.userOption = source.userOption;

        this.additionReviews = source.additionReviews;
        this.additionReviewTotal = source.additionReviewTotal;

        this.dimensionScores = source.dimensionScores;

        this.userDetail = source.userDetail;
        this.tags = source.tags;

        this.voteCounter = source.voteCounter;

    }

    /**
     * Returns true when the list is null or empty, or when every non-null addition has contentType
     * 1. It returns false at the first non-null addition with any other type, so types 1 then 2
     * give false. Null entries are skipped.
     */
    public boolean applyUnlike() {

        if (additionReviews != null) {
            for (AdditionReview additionReview : additionReviews) {
                if (additionReview != null && additionReview.contentType != 1) {
                    return false;
                }
            }
        }

        return true;

    }

    /**
     * Shares the source's lists, tags and userDetail by reference. Fields found only in this class
     * keep the no-argument constructor's values, so voteCounter is a new counter with up count 8.
     * sourceReview must not be null.
     */
    public static ReviewItemData fromReview(Review sourceReview) {
        ReviewItemData reviewItemData = new ReviewItemData();
        reviewItemData.gameId = sourceReview.gameId;
        reviewItemData.reviewId = sourceReview.reviewId;
        reviewItemData.content = sourceReview.content;
        reviewItemData.contentType = sourceReview.contentType;
        reviewItemData.createTime = sourceReview.createTime;
        reviewItemData.modifyTime = sourceReview.modifyTime;
        reviewItemData.totalScore = sourceReview.totalScore;

        reviewItemData.likeCount = sourceReview.likeCount;
        reviewItemData.unlikeCount = sourceReview.unlikeCount;
        reviewItemData.replyCount = sourceReview.replyCount;
        reviewItemData.phoneModel = sourceReview.phoneModel;

        reviewItemData.userOption = sourceReview.userOption;

        reviewItemData.userDetail = sourceReview.userDetail;
        reviewItemData.tags = sourceReview.tags;
        reviewItemData.dimensionScores = sourceReview.dimensionScores;

        reviewItemData.additionReviews = sourceReview.additionReviews;
        reviewItemData.additionReviewTotal = sourceReview.additionReviewTotal;
        return reviewItemData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the Review part, which the protected Parcel constructor reads back through
     * Review.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ReviewItemData(Parcel in) {
        super(in);
    }

    /**
     * Creator that the Parcelable mechanism uses to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Creator<ReviewItemData> CREATOR = new ReviewItemDataCreator();

}
