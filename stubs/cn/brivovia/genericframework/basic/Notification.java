// Stand-in for the host framework's notification payload (cn.brivovia.genericframework). Receivers read
// either id/bundle or name/data; both hold the same values.
package cn.brivovia.genericframework.basic;

import android.os.Bundle;

public class Notification {
    public String id;
    public Bundle bundle;
    public String name;
    public Bundle data;

    public Notification(String id, Bundle bundle) {
        this.id = this.name = id;
        this.bundle = this.data = bundle;
    }
}
