// Stands in for the Realm-generated ReviewSummaryRealmProxyInterface (obfuscated name io.realm.ds): the
// field accessors ReviewSummary implements.
package io.realm;

public interface ds {
    void a(int id);
    void b(int reviewCount);
    void a(String totalScore);
    void a(RealmList dimensionScores);
    int e();
    int f();
    String g();
    RealmList h();
}
