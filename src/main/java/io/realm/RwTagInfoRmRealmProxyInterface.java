/*
 * Realm proxy accessors for a tag tied to a review and a game: review id, int tag id, tag URL, tag
 * type and game id.
 */
package io.realm;

public interface RwTagInfoRmRealmProxyInterface {

    void realmSet$reviewId(String reviewId);

    String realmGet$reviewId();

    void realmSet$tagId(int tagId);

    int realmGet$tagId();

    void realmSet$tagUrl(String tagUrl);

    String realmGet$tagUrl();

    void realmSet$tagType(int tagType);

    int realmGet$tagType();

    void realmSet$gameId(int gameId);

    int realmGet$gameId();
}
