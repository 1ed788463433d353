// Stands in for the Realm-generated GameImageRmRealmProxyInterface (obfuscated name io.realm.dm): the
// field accessors GameImageRm implements.
package io.realm;

public interface dm {
    void a(int height);
    void a(String url);
    void b(int width);
    void b(String thumbnail);
    String c();
    String d();
    int e();
    int f();
}
