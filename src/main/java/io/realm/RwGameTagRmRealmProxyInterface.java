/*
 * Realm proxy accessors for a game tag's id, name and type fields.
 */
package io.realm;

public interface RwGameTagRmRealmProxyInterface {

    void realmSet$tagId(long tagId);

    long realmGet$tagId();

    void realmSet$tagName(String tagName);

    String realmGet$tagName();

    void realmSet$type(int type);

    int realmGet$type();
}
