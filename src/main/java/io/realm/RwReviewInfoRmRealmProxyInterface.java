/*
 * Realm proxy accessors for a stored review record: review, user info and game ids, status,
 * content and its type, a string primary key, publish and modify times, share URL, recommend
 * status, review and reply counts, played time and phone model. Each field is a realmSet$ and
 * realmGet$ pair.
 */
package io.realm;

import com.ct.rantu.review.data.pojo.ReviewTagEntity;

public interface RwReviewInfoRmRealmProxyInterface {

    void realmSet$reviewId(String reviewId);

    String realmGet$reviewId();

    void realmSet$userInfoId(long userInfoId);

    long realmGet$userInfoId();

    void realmSet$gameId(int gameId);

    int realmGet$gameId();

    void realmSet$status(int status);

    int realmGet$status();

    void realmSet$content(String content);

    String realmGet$content();

    void realmSet$contentType(int contentType);

    int realmGet$contentType();

    void realmSet$primaryKey(String primaryKey);

    String realmGet$primaryKey();

    void realmSet$publishTime(long publishTime);

    long realmGet$publishTime();

    void realmSet$modifyTime(long modifyTime);

    long realmGet$modifyTime();

    void realmSet$shareUrl(String shareUrl);

    String realmGet$shareUrl();

    void realmSet$recommendStatus(int recommendStatus);

    int realmGet$recommendStatus();

    void realmSet$reviewCount(int reviewCount);

    int realmGet$reviewCount();

    void realmSet$replyCount(int replyCount);

    int realmGet$replyCount();

    void realmSet$playedTime(long playedTime);

    long realmGet$playedTime();

    void realmSet$phoneModel(String phoneModel);

    String realmGet$phoneModel();

    /**
     * The tags are held as a RealmList of ReviewTagEntity rather than as plain values.
     */
    RealmList<ReviewTagEntity> realmGet$tagInfoList();

    /**
     * The setter takes a whole RealmList, matching the getter above.
     */
    void realmSet$tagInfoList(RealmList<ReviewTagEntity> tagInfoList);
}
