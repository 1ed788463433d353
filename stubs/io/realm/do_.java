// Stands in for the Realm-generated RecommendContentRealmProxyInterface (obfuscated name io.realm.do_): the
// field accessors RecommendContent implements.
package io.realm;

public interface do_ {
    void a(int sourceType);
    void a(long recommendTime);
    void a(String contentId);
    void b(long userId);
    void b(String content);
    void c(String contentTag);
    void d(String linkUrl);
    void e(String score);
    String f();
    String g();
    String h();
    String i();
    String j();
    int k();
    long l();
    long m();
}
