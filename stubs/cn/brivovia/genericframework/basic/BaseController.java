// Stand-in for the host framework's controller base (cn.brivovia.genericframework). The environment
// creates each registered controller once and routes its message and notification ids to it.
package cn.brivovia.genericframework.basic;

import android.content.Context;
import android.os.Bundle;

public abstract class BaseController {
    Context context;

    public Context getContext() {
        return context;
    }

    public void onMessage(String msgId, Bundle bundle, IResultListener resultListener) {
    }

    public void onNotify(Notification notification) {
    }
}
