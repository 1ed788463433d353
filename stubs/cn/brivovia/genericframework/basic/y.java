// Stand-in for the host framework's notification payload under its obfuscated name: a = id, b = bundle
// (cn.brivovia.genericframework).
package cn.brivovia.genericframework.basic;

import android.os.Bundle;

public class y {
    public String a;
    public Bundle b;
}
