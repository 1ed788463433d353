// Stands in for the Realm-generated ReviewScoreEntityRealmProxyInterface (obfuscated name io.realm.eg): the
// field accessors ReviewScoreEntity implements.
package io.realm;

public interface eg {
    void a(String key);
    void a(long id);
    void a(int gameId);
    void b(String reviewId);
    void c(String name);
    void d(String score);
    String g();
    long h();
    int i();
    String j();
    String k();
    String l();
}
