// Stand-in for the host framework's Bundle builder under its obfuscated name (cn.brivovia.genericframework):
// a(String, String) = put, a() = create().
package cn.brivovia.genericframework.tools;

import android.os.Bundle;

public class b_2 extends BundleBuilder {
    public b_2 a(String key, String value) {
        put(key, value);
        return this;
    }

    public Bundle a() {
        return create();
    }
}
