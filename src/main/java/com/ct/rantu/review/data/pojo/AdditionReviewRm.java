/*
 * Stores an addition review as a Realm object and converts it to and from the AdditionReview
 * business object. The converters go through the single-letter accessors, so the Java type of each
 * value picks the overload and therefore the field. No converter sets the primary key: getId
 * builds it lazily from gameId, gameName and userId. isValid adds the isDataValid checks to
 * Realm's own validity test.
 */
package com.ct.rantu.review.data.pojo;

import android.text.TextUtils;

import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.Validatable;
import com.ct.rantu.review.detail.model.bo.AdditionReview;

import io.realm.RealmObject;
import io.realm.dg;

/**
 * 追评 Rm 实现类
 */
public class AdditionReviewRm extends RealmObject implements RealmConvertible<AdditionReviewRm>, Validatable, dg {

    /**
     * Primary key, left empty by the converters and by copy. getId fills it as
     * gameId_gameName_userId; for example 7, "abc" and "u1" give "7_abc_u1".
     */
    @io.realm.annotations.PrimaryKey
    private String primaryKey;
    public String gameName;
    public int gameId;
    public long createTime;
    public long updateTime;
    /**
     * Because the field is marked Required, Realm will not accept this object while content is
     * null.
     */
    @io.realm.annotations.Required
    public String content;
    public int attitude;
    public String userId;


    /**
     * Builds a detached instance from an AdditionReview. Each value goes to the field chosen by
     * its type's overload; for example, the String reviewId goes through b(String) into gameName,
     * and additionId goes through a(String) into userId.
     */
    public static AdditionReviewRm fromAdditionReview(AdditionReview additionReview) {
        AdditionReviewRm additionReviewRm = new AdditionReviewRm();
        additionReviewRm.b(additionReview.reviewId);
        additionReviewRm.a(additionReview.additionId);
        additionReviewRm.a(additionReview.sequence);
        additionReviewRm.c(additionReview.content);
        additionReviewRm.b(additionReview.contentType);
        additionReviewRm.a(additionReview.createTime);
        additionReviewRm.b(additionReview.modifyTime);
        return additionReviewRm;
    }

    @Override
    public String getId() {
        // The key is computed once and cached in the field. Later changes to gameId, gameName or
        // userId do not change a key that is already set.
        if (TextUtils.isEmpty(m())) {
            // Null parts are formatted as the text "null"; for example, gameId 0 with no name or
            // user gives "0_null_null", which still counts as non-empty.
            d(String.format("%s_%s_%s", h(), g(), f()));
        }
        return m();
    }

    @Override
    public boolean isDataValid() {
        // Valid only when the key is non-empty, gameId is positive, and gameName, userId and
        // content are all non-empty. A gameId of 0 fails even when every string is set.
        return !TextUtils.isEmpty(getId()) &&
                h() > 0 &&
                !TextUtils.isEmpty(g()) &&
                !TextUtils.isEmpty(f()) &&
                !TextUtils.isEmpty(i());
    }

    public Object toRealmObject() {
        // Hands Realm a new unmanaged copy rather than this instance.
        return copy();
    }

    public AdditionReviewRm copy() {
        // The primary key is not copied, so the copy rebuilds its key from its own fields the
        // first time getId is called.
        AdditionReviewRm additionReviewRm = new AdditionReviewRm();
        additionReviewRm.b(g());
        additionReviewRm.a(f());
        additionReviewRm.a(h());
        additionReviewRm.c(i());
        additionReviewRm.b(j());
        additionReviewRm.a(k());
        additionReviewRm.b(l());
        return additionReviewRm;
    }

    // Accessors of the Realm-managed fields

    @Override
    public void a(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public void a(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void a(String userId) {
        this.userId = userId;
    }

    @Override
    public void b(int attitude) {
        this.attitude = attitude;
    }

    @Override
    public void b(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void b(String gameName) {
        this.gameName = gameName;
    }

    @Override
    public void c(String content) {
        this.content = content;
    }

    @Override
    public void d(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public String f() {
        return userId;
    }

    @Override
    public String g() {
        return gameName;
    }

    @Override
    public int h() {
        return gameId;
    }

    @Override
    public String i() {
        return content;
    }

    @Override
    public int j() {
        return attitude;
    }

    @Override
    public long k() {
        return createTime;
    }

    @Override
    public long l() {
        return updateTime;
    }

    @Override
    public String m() {
        return primaryKey;
    }

    /**
     * Reads the String fields back to the places fromAdditionReview took them from: reviewId from
     * gameName, additionId from userId and content from content.
     */
    public AdditionReview toAdditionReview() {
        AdditionReview review = new AdditionReview();
        review.reviewId = g();
        review.additionId = f();
        review.sequence = h();
        review.content = i();
        review.contentType = j();
        review.createTime = k();
        review.modifyTime = l();
        return review;
    }

    // The names callers use for the accessors above.
    @Override public boolean isValid() { return super.isValid() && isDataValid(); }
    public int getGameId() { return h(); }
    public void setAttitude(int attitude) { b(attitude); }
    public void setGameId(int gameId) { a(gameId); }
    public void setGameName(String gameName) { b(gameName); }
    public void setUserId(String userId) { a(userId); }
    public void setContent(String content) { c(content); }
    public void setUpdateTime(long updateTime) { b(updateTime); }
    public void setCreateTime(long createTime) { a(createTime); }
}
