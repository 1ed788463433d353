// Stand-in for the host framework's notification payload (cn.brivovia.genericframework). Receivers read
// either id/bundle or name/data; both hold the same values, as do the obfuscated a/b of y.
package cn.brivovia.genericframework.basic;

import android.os.Bundle;

public class Notification extends y {
    public String id;
    public Bundle bundle;
    public String name;
    public Bundle data;

    public Notification(String id, Bundle bundle) {
        this.id = this.name = this.a = id;
        this.bundle = this.data = this.b = bundle;
    }
}
