// Stands in for the Realm-generated ReviewTagEntityRealmProxyInterface (obfuscated name io.realm.ei): the
// field accessors ReviewTagEntity implements.
package io.realm;

public interface ei {
    int f();
    String g();
    int h();
    int i();
    String j();
    void a(int tagId);
    void a(String name);
    void b(int tagCount);
    void c(int tagType);
    void b(String tagValue);
}
