// Stand-in for the host framework's Bundle builder (cn.brivovia.genericframework).
package cn.brivovia.genericframework.tools;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public class BundleBuilder {
    public Bundle bundle = new Bundle();

    public BundleBuilder put(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder put(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder put(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder put(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        return put(key, value);
    }

    public BundleBuilder putParcelable(String key, Parcelable value) {
        return put(key, value);
    }

    public BundleBuilder putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        bundle.putParcelableArrayList(key, value);
        return this;
    }

    public Bundle create() {
        return bundle;
    }
}
