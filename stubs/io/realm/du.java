// Stands in for the Realm-generated RwGameSummaryRmRealmProxyInterface (obfuscated name io.realm.du): the
// field accessors RwGameSummaryRm implements.
package io.realm;

public interface du {
    void a(int gameId);
    void a(String gameIcon);
    void b(int cateId);
    void b(String gameName);
    void c(String gameOriginalName);
    void d(String gameZoneColor);
    void e(String gameZoneImg);
    void f(String description);
    void g(String gameSubName);
    int h();
    void h(String cateName);
    String i();
    void i(String gameImgsJson);
    String j();
    void j(String videosJson);
    String k();
    void k(String eventInfoJson);
    String l();
    void l(String cpInfoJson);
    String m();
    void m(String pinyinFirstLetter);
    String n();
    void n(String pinyinFull);
    String o();
    int p();
    String q();
    String r();
    String s();
    String t();
    String u();
    String v();
    String w();
}
