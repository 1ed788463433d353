// Stand-in for the host framework's message result callback (cn.brivovia.genericframework).
package cn.brivovia.genericframework.basic;

import android.os.Bundle;

public abstract class IResultListener {
    public abstract void onResult(Bundle bundle);
}
