// Stands in for the Realm-generated CommentAttitudeRealmProxyInterface (obfuscated name io.realm.ea): the
// field accessors CommentAttitude implements.
package io.realm;

public interface ea {
    void a(int attitude);
    void a(long timestamp);
    void a(String id);
    void b(int likes);
    void b(String userId);
    void c(int unlikes);
    void d(int attitudeType);
    String e();
    long f();
    int g();
    String h();
    int i();
    int j();
    int k();
}
