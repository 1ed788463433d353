// Stands in for the Realm-generated DimensionScoreRealmProxyInterface (obfuscated name io.realm.dw): the
// field accessors DimensionScore implements.
package io.realm;

public interface dw {
    void a(int reviewId);
    void a(long dimensionId);
    void a(String key);
    void b(int score);
    void b(String name);
    String e();
    int f();
    long g();
    String h();
    int i();
}
