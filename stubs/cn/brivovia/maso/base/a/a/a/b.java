// Stand-in for the maker's network client (maso): the obfuscated name of
// cn.brivovia.maso.base.network.service.factory.ServiceFactory; a(Class) is create(Class).
package cn.brivovia.maso.base.a.a.a;

import cn.brivovia.maso.base.network.service.factory.ServiceFactory;

public class b {

    public static <T> T a(Class<T> service) {
        return ServiceFactory.create(service);
    }
}
