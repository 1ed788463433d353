// Stands in for the Realm-generated ReplyRecordRealmProxyInterface (obfuscated name io.realm.dy): the
// field accessors ReplyRecord implements.
package io.realm;

public interface dy {
    void a(int likeCount);
    void a(long modifyTime);
    void a(String reviewId);
    void b(int sequence);
    void b(long userId);
    void b(String replyId);
    void c(int unlikeCount);
    void c(long replyToUserId);
    void c(String content);
    void d(int userOption);
    void d(String primaryKey);
    int f();
    String g();
    String h();
    String i();
    int j();
    long k();
    int l();
    int m();
    long n();
    long o();
    String p();
}
