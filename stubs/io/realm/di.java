// Stands in for the Realm-generated EditorRecommendedRmRealmProxyInterface (obfuscated name io.realm.di): the
// field accessors EditorRecommendedRm implements.
package io.realm;

public interface di {
    void a(long userId);
    void a(String content);
    long d();
    String e();
}
