/*
 * Realm proxy accessors for a saved review draft: review id, content and its type, game id,
 * modification time, recommend status and status, each as a setter and getter pair.
 */
package io.realm;

public interface RwReviewDraftRmRealmProxyInterface {

    void realmSet$reviewId(String reviewId);

    String realmGet$reviewId();

    void realmSet$contentType(int contentType);

    int realmGet$contentType();

    void realmSet$content(String content);

    String realmGet$content();

    void realmSet$gameId(int gameId);

    int realmGet$gameId();

    void realmSet$modifyTime(long modifyTime);

    long realmGet$modifyTime();

    void realmSet$recommendStatus(int recommendStatus);

    int realmGet$recommendStatus();

    void realmSet$status(int status);

    int realmGet$status();
}
