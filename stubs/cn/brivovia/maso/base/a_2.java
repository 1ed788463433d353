// Stand-in for the maker's network client (maso): the obfuscated name (class cn.brivovia.maso.base.a)
// of ServiceRegistry; a.b(name) is ServiceRegistry.INSTANCE.isRegistered(name).
package cn.brivovia.maso.base;

public class a_2 {

    public static final a_2 a = new a_2();

    public boolean b(String serviceName) {
        return ServiceRegistry.INSTANCE.isRegistered(serviceName);
    }
}
