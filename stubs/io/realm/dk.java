// Stands in for the Realm-generated CommentLikeRmRealmProxyInterface (obfuscated name io.realm.dk): the
// field accessors CommentLikeRm implements.
package io.realm;

public interface dk {
    void a(int targetId);
    void a(long userId);
    void a(String primaryKey);
    void b(int userAttitude);
    void c(int likeCount);
    void d(int unlikeCount);
    String e();
    long f();
    int g();
    int h();
    int i();
    int j();
}
