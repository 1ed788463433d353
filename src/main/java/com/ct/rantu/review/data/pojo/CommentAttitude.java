/*
 * Holds one user's like-or-dislike state for a comment item as a Realm object, together with the
 * item's like and dislike totals. getId derives the id primary key lazily from timestamp, attitude
 * and userId. isValid fills in that key and checks that userId matches the uid of the account held
 * by CommentManager. The one-letter methods are plain field accessors, and the named methods at
 * the end forward to them.
 */
package com.ct.rantu.review.data.pojo;

import android.text.TextUtils;

import com.ct.rantu.business.widget.comment.manager.CommentManager;
import com.ct.rantu.business.widget.comment.model.AttitudeDef;
import com.ct.rantu.business.widget.comment.model.like.CommentLikeItem;
import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.Validatable;

import io.realm.RealmObject;
import io.realm.ea;

/**
 * 该对象用于存储用户对于 {@link CommentLikeItem} 的赞踩状态
 */
public class CommentAttitude extends RealmObject implements CommentLikeItem, RealmConvertible<CommentAttitude>, Validatable, ea {

    @io.realm.annotations.PrimaryKey
    public String id;

    public long timestamp;
    /**
     * Second part of the derived id, between timestamp and userId; it is a separate field from
     * attitudeType, which getUserAttitude and setUserAttitude use.
     */
    public int attitude;
    public String userId;
    /** 总被赞数 */
    public int likes;
    /** 总被踩数 */
    public int unlikes;
    /** 当前用户的赞踩状态 */
    public int attitudeType;
    public int gameId;
    public String reviewId;

    @Override
    public String getId() {
        // Builds the key only once: timestamp 1500, attitude 1 and userId "42" give "1500_1_42",
        // and later changes to those fields leave the stored id unchanged. A null userId is
        // formatted as the text "null".
        if (TextUtils.isEmpty(e())) {
            a(String.format("%s_%s_%s", f(), g(), h()));
        }
        return e();
    }

    /**
     * Calls getId first, which fills an empty id with a formatted key that is never empty, so the
     * result turns on whether userId equals the decimal uid.
     */
    @Override
    public boolean isValid() {
        // Requires a non-empty id and the CommentManager user's uid as userId.
        return !TextUtils.isEmpty(getId())
                && TextUtils.equals(h(), String.valueOf(CommentManager.getInstance().getAccount().getUid()));
    }

    @Override
    public CommentAttitude copy() {
        // The copy carries attitude, userId, attitude type and both counts; id, timestamp, gameId
        // and reviewId keep their defaults, so getId on the copy builds its key with a timestamp
        // of 0.
        CommentAttitude attitude = new CommentAttitude();
        attitude.a(g());
        attitude.b(h());
        attitude.d(k());
        attitude.b(i());
        attitude.c(j());
        return attitude;
    }

    public int getLikeCount() {
        return i();
    }

    public void setLikeCount(int likeCount) {
        b(likeCount);
    }

    public int getUnlikeCount() {
        return j();
    }

    public void setUnLikeCount(int unlikeCount) {
        c(unlikeCount);
    }

    public int getUserAttitude() {
        return k();
    }

    public void setUserAttitude(@AttitudeDef.AttitudeType int userAttitude) {
        d(userAttitude);
    }

    @Override
    public void a(int attitude) {
        this.attitude = attitude;
    }

    @Override
    public void a(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void a(String id) {
        this.id = id;
    }

    @Override
    public void b(int likes) {
        this.likes = likes;
    }

    @Override
    public void b(String userId) {
        this.userId = userId;
    }

    @Override
    public void c(int unlikes) {
        this.unlikes = unlikes;
    }

    @Override
    public void d(int attitudeType) {
        this.attitudeType = attitudeType;
    }

    @Override
    public String e() {
        return id;
    }

    @Override
    public long f() {
        return timestamp;
    }

    @Override
    public int g() {
        return attitude;
    }

    @Override
    public String h() {
        return userId;
    }

    @Override
    public int i() {
        return likes;
    }

    @Override
    public int j() {
        return unlikes;
    }

    @Override
    public int k() {
        return attitudeType;
    }

    // The names callers use for the accessors above.
    public void setId(String id) { a(id); }
    public long getTimestamp() { return f(); }
    public void setTimestamp(long timestamp) { a(timestamp); }
    public String getUserId() { return h(); }
    public void setUserId(String userId) { b(userId); }
    /**
     * Stores the decimal form, which is the form isValid compares against the account uid.
     */
    public void setUserId(long userId) { b(String.valueOf(userId)); }
    public void setUnlikeCount(int unlikeCount) { setUnLikeCount(unlikeCount); }
    public void setUserOption(int userOption) { setUserAttitude(userOption); }
    public void setGameId(int gameId) { this.gameId = gameId; }
    public void setReviewId(String reviewId) { this.reviewId = reviewId; }
}
