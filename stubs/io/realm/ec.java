// Stands in for the Realm-generated ReviewDraftRealmProxyInterface (obfuscated name io.realm.ec): the
// field accessors ReviewDraft implements.
package io.realm;

public interface ec {
    int h();
    String i();
    double j();
    String l();
    int m();
    long n();
    int o();
    void a(int gameId);
    void a(String reviewId);
    void b(double score);
    void b(String content);
    void a(long updateTime);
    void b(int sourceType);
    void c(int syncStatus);
    RealmList k();
    void a(RealmList scores);
}
