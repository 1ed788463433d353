// Stands in for the Realm-generated ReviewEntityRealmProxyInterface (obfuscated name io.realm.ee): the
// field accessors ReviewEntity implements.
package io.realm;

public interface ee {
    void a(int reviewId);
    void a(String reviewKey);
    void a(long gameId);
    void b(String content);
    void c(String title);
    void b(int helpfulCount);
    void b(long createTime);
    void c(long updateTime);
    void d(String summary);
    void c(int status);
    void a(RealmList scores);
    void b(RealmList tags);
    RealmList r();
    void c(RealmList replies);
    void e(String primaryKey);
    int f();
    String g();
    long h();
    String i();
    String j();
    int k();
    long l();
    long m();
    String n();
    int o();
    RealmList p();
    RealmList q();
    RealmList s();
    void d(RealmList additionalReviews);
    int t();
    void d(int replyCount);
    String u();
}
