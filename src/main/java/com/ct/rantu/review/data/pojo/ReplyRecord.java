/*
 * Stores one reply to a review as a Realm object. fromReply converts from a Reply, and
 * toObservable converts back and looks up the author and the replied-to user through UserModel,
 * attaching them via ReplyUserJoiner and ReplyTargetUserJoiner. getId fills the primary key lazily
 * from the first three stored fields. The one-letter methods are field accessors that the named
 * methods at the end forward to.
 */
package com.ct.rantu.review.data.pojo;

import android.text.TextUtils;

import rx.Observable;

import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.Validatable;
import com.ct.rantu.review.detail.model.bo.Reply;

import io.realm.RealmObject;
import io.realm.dy;

public class ReplyRecord extends RealmObject implements RealmConvertible<ReplyRecord>, Validatable, dy {

    public int likeCount;
    public String reviewId;
    @io.realm.annotations.PrimaryKey
    private String primaryKey;
    public String replyId;
    @io.realm.annotations.Required
    public String content;
    public int sequence;
    public long modifyTime;
    public int unlikeCount;
    public int userOption;

    public long userId;
    public int gameId;
    public long replyToUserId;

    /**
     * Sequence and like count cross over: the reply's sequence lands in likeCount and its like
     * count in sequence, and toObservable and copy read them back the same way, so a round trip
     * keeps each value.
     */
    public static ReplyRecord fromReply(Reply reply) {
        ReplyRecord replyRecord = new ReplyRecord();
        replyRecord.a(reply.sequence);
        replyRecord.a(reply.reviewId);
        replyRecord.b(reply.replyId);
        replyRecord.c(reply.content);
        replyRecord.b(reply.likeCount);
        replyRecord.a(reply.modifyTime);
        replyRecord.c(reply.unlikeCount);
        replyRecord.d(reply.userOption);
        // A missing user or reply target leaves that id at 0, and a userId of 0 makes isValid
        // fail.
        if (reply.user != null) {
            replyRecord.b(reply.user.getUid());
        }
        if (reply.replyToUser != null) {
            replyRecord.c(reply.replyToUser.getUid());
        }
        return replyRecord;
    }


    @Override
    public String getId() {
        // Built once from the likeCount field, reviewId and replyId: a stored 3 with reviewId "r1"
        // and replyId "p9" gives "3_r1_p9".
        if (TextUtils.isEmpty(p())) {
            d(String.format("%s_%s_%s", f(), g(), h()));
        }
        return p();
    }

    @Override
    public boolean isValid() {
        // Besides the key, needs a positive likeCount field, non-empty reviewId, replyId and
        // content, and positive userId and modifyTime.
        return !TextUtils.isEmpty(getId()) && f() > 0 && !TextUtils.isEmpty(g())
                && !TextUtils.isEmpty(h()) && !TextUtils.isEmpty(i())
                && n() > 0 && k() > 0;
    }

    @Override
    public ReplyRecord copy() {
        // The key and gameId are not copied, so the copy derives its own key on its first getId
        // call.
        ReplyRecord replyRecord = new ReplyRecord();
        replyRecord.a(this.f());
        replyRecord.a(this.g());
        replyRecord.b(this.h());
        replyRecord.c(this.i());
        replyRecord.b(this.j());
        replyRecord.a(this.k());
        replyRecord.c(this.l());
        replyRecord.d(this.m());
        replyRecord.b(this.n());
        replyRecord.c(this.o());
        return replyRecord;
    }

    public Observable<Reply> toObservable() {
        Reply reply = new Reply();
        reply.sequence = this.f();
        reply.reviewId = this.g();
        reply.replyId = this.h();
        reply.content = this.i();
        reply.likeCount = this.j();
        reply.modifyTime = this.k();
        reply.unlikeCount = this.l();
        reply.userOption = this.m();

        UserModel userModel = UserServiceLocator.getService(UserModel.class);

        // The two zips run in sequence: the first sets the author from userId and the second the
        // replied-to user from replyToUserId; the result emits only once both lookups have
        // emitted, and an error in either ends it.
        return Observable.just(reply)
                .zipWith(userModel.getUserInfo(this.n()), new ReplyUserJoiner(this))
                .zipWith(userModel.getUserInfo(this.o()), new ReplyTargetUserJoiner(this));
    }

    @Override
    public void a(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public void a(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public void a(String reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public void b(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public void b(long userId) {
        this.userId = userId;
    }

    @Override
    public void b(String replyId) {
        this.replyId = replyId;
    }

    @Override
    public void c(int unlikeCount) {
        this.unlikeCount = unlikeCount;
    }

    @Override
    public void c(long replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    @Override
    public void c(String content) {
        this.content = content;
    }

    @Override
    public void d(int userOption) {
        this.userOption = userOption;
    }

    @Override
    public void d(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public int f() {
        return likeCount;
    }

    @Override
    public String g() {
        return reviewId;
    }

    @Override
    public String h() {
        return replyId;
    }

    @Override
    public String i() {
        return content;
    }

    @Override
    public int j() {
        return sequence;
    }

    @Override
    public long k() {
        return modifyTime;
    }

    @Override
    public int l() {
        return unlikeCount;
    }

    @Override
    public int m() {
        return userOption;
    }

    @Override
    public long n() {
        return userId;
    }

    @Override
    public long o() {
        return replyToUserId;
    }

    @Override
    public String p() {
        return primaryKey;
    }

    // The names callers use for the accessors above.
    public String getContent() { return i(); }
    public void setContent(String content) { c(content); }
    public void setReviewId(String reviewId) { a(reviewId); }
    /**
     * setCreateTime writes modifyTime; setFromUid and setToUid write userId and replyToUserId.
     */
    public void setCreateTime(long createTime) { a(createTime); }
    public int getGameId() { return gameId; }
    public void setGameId(int gameId) { this.gameId = gameId; }
    public void setFromUid(long uid) { b(uid); }
    public void setToUid(long uid) { c(uid); }
}
