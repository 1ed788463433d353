/*
 * Keeps one user's like state for one comment target as a Realm object: the user's attitude plus
 * the like and unlike counts. It also acts as a CommentLikeItem, so its getters and setters are
 * the ones comment code reads and writes. getId derives the primary key lazily from userId and
 * targetId. isDataValid only accepts records whose user matches the account CommentManager
 * currently holds.
 */
package com.ct.rantu.review.data.pojo;

import android.text.TextUtils;

import com.ct.rantu.business.widget.comment.manager.CommentManager;
import com.ct.rantu.business.widget.comment.model.CommentAttitude;
import com.ct.rantu.business.widget.comment.model.item.CommentLikeItem;
import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.Validatable;

import io.realm.RealmObject;
import io.realm.dk;

/**
 * 点赞实现类
 */
public class CommentLikeRm extends RealmObject implements CommentLikeItem, RealmConvertible<CommentLikeRm>, Validatable, dk {

    /**
     * Primary key, filled lazily by getId as userId_targetId; for example, user 42 and target 9
     * give "42_9".
     */
    @io.realm.annotations.PrimaryKey
    public String primaryKey;
    public long userId;
    public int targetId;
    public int userAttitude;
    public int likeCount;
    public int unlikeCount;

    @io.realm.annotations.Ignore
    public static final String GAME_ID_FIELD = "gameId";

    @Override
    public String getId() {
        // The key is computed once and cached. Changing userId or targetId afterwards leaves the
        // stored key unchanged.
        if (TextUtils.isEmpty(e())) {
            a(String.format("%s_%s", f(), g()));
        }
        return e();
    }

    @Override
    public boolean isDataValid() {
        // Requires a non-empty key, a userId equal to the uid of the account CommentManager
        // reports on this call, and a positive targetId. A record saved for a different user fails
        // here.
        return !TextUtils.isEmpty(getId())
                && f() == CommentManager.getInstance().getAccount().getUid()
                && g() > 0;
    }

    public Object toRealmObject() {
        // Gives Realm a new unmanaged copy rather than this instance.
        return copy();
    }

    public CommentLikeRm copy() {
        // primaryKey is not carried over, so the copy builds its key from the copied userId and
        // targetId.
        CommentLikeRm commentLikeRm = new CommentLikeRm();
        commentLikeRm.a(f());
        commentLikeRm.a(g());
        commentLikeRm.b(h());
        commentLikeRm.c(i());
        commentLikeRm.d(j());
        return commentLikeRm;
    }

    public int getLikeCount() {
        return i();
    }

    public void setLikeCount(int likeCount) {
        c(likeCount);
    }

    public int getUnlikeCount() {
        return j();
    }

    public void setUnLikeCount(int unlikeCount) {
        d(unlikeCount);
    }

    public int getUserAttitude() {
        return h();
    }

    /**
     * The annotation limits callers to AttitudeType values during lint checks; the value itself is
     * stored unchanged.
     */
    public void setUserAttitude(@CommentAttitude.AttitudeType int userAttitude) {
        b(userAttitude);
    }

    // Accessors of the Realm-managed fields

    @Override
    public void a(int targetId) {
        this.targetId = targetId;
    }

    @Override
    public void a(long userId) {
        this.userId = userId;
    }

    @Override
    public void a(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void b(int userAttitude) {
        this.userAttitude = userAttitude;
    }

    @Override
    public void c(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public void d(int unlikeCount) {
        this.unlikeCount = unlikeCount;
    }

    @Override
    public String e() {
        return primaryKey;
    }

    @Override
    public long f() {
        return userId;
    }

    @Override
    public int g() {
        return targetId;
    }

    @Override
    public int h() {
        return userAttitude;
    }

    @Override
    public int i() {
        return likeCount;
    }

    @Override
    public int j() {
        return unlikeCount;
    }

    // The names callers use for the accessors above.
    @Override public boolean isValid() { return super.isValid() && isDataValid(); }
    public int getTargetId() { return g(); }
    /**
     * Writes into targetId through a(int). The new value only becomes part of the key if getId has
     * not already cached one.
     */
    public void setGameId(int gameId) { a(gameId); }
    public void setUserId(long userId) { a(userId); }
    /**
     * These aliases forward to the named getters and setters above, so both spellings read and
     * write the same fields.
     */
    public int getUserAttitude2() { return getUserAttitude(); }
    public void setUserAttitude2(int userAttitude) { setUserAttitude(userAttitude); }
    public int getLikeCount2() { return getLikeCount(); }
    public void setLikeCount2(int likeCount) { setLikeCount(likeCount); }
    public int getUnlikeCount2() { return getUnlikeCount(); }
    public void setUnlikeCount(int unlikeCount) { setUnLikeCount(unlikeCount); }
}
