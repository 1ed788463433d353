/*
 * Plain value holder with package-visible fields and no checks of its own: a new instance has uid
 * 0, null strings and gender 0 until the setters run, which is how CommentManager hands one out
 * with only the uid filled in.
 */
package com.ct.rantu.business.modules.user.pojo;

/**
 * The short profile of a user: uid, nickname, avatar, account id and gender.
 */
public class UserSummary {
    long uid;
    String nickname;
    String avatarUrl;
    String rtId;
    int gender;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setRtId(String rtId) {
        this.rtId = rtId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
