// Stands in for the Realm-generated AdditionReviewRmRealmProxyInterface (obfuscated name io.realm.dg): the
// field accessors AdditionReviewRm implements.
package io.realm;

public interface dg {
    void a(int gameId);
    void a(long createTime);
    void a(String userId);
    void b(int attitude);
    void b(long updateTime);
    void b(String gameName);
    void c(String content);
    void d(String primaryKey);
    String f();
    String g();
    int h();
    String i();
    int j();
    long k();
    long l();
    String m();
}
