/*
 * Realm proxy accessors for a stored user attitude toward a review: a string primary key, user and
 * review ids, the attitude value, game id, and like and unlike counts.
 */
package io.realm;

public interface RwReviewAttitudeRmRealmProxyInterface {


    void realmSet$primaryKey(String primaryKey);

    String realmGet$primaryKey();

    void realmSet$userId(long userId);

    long realmGet$userId();

    void realmSet$reviewId(String reviewId);

    String realmGet$reviewId();

    void realmSet$userAttitude(int userAttitude);

    int realmGet$userAttitude();

    void realmSet$gameId(int gameId);

    int realmGet$gameId();

    void realmSet$likeCount(int likeCount);

    int realmGet$likeCount();

    void realmSet$unlikeCount(int unlikeCount);

    int realmGet$unlikeCount();
}
