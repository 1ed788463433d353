// Stand-in for the maker's common library (com.vellatia.commonlibrary): the obfuscated name of
// EventBuilder (a(String) create, c itemType, d itemId, b(String, Object) page, a() build, b() commit).
package com.vellatia.commonlibrary.e.a;

import com.vellatia.commonlibrary.stat.event.EventBuilder;

public class a {
    private final EventBuilder builder;

    private a(String name) {
        builder = EventBuilder.create(name);
    }

    public static a a(String name) {
        return new a(name);
    }

    public a c(String itemType) {
        builder.itemType(itemType);
        return this;
    }

    public a d(String itemId) {
        builder.itemId(itemId);
        return this;
    }

    public a b(String page, Object extra) {
        builder.page(page, extra);
        return this;
    }

    public a a() {
        return this;
    }

    public void b() {
        builder.build().commit();
    }
}
