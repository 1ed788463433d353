/*
 * Turns a framework result bundle into a yes/no collect status for a
 * MyGameModule.GameCollectStatusRequest callback. The game counts as collected only when the
 * bundle's "collectStatus" int equals exactly 1.
 */
package com.ct.rantu.review.controller;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.IResultListener;

public class CollectStatusResultListener extends IResultListener {
    final MyGameModule module;
    final MyGameModule.GameCollectStatusRequest callback;

    public CollectStatusResultListener(MyGameModule module, MyGameModule.GameCollectStatusRequest callback) {
        this.module = module;
        this.callback = callback;
    }

    @Override
    public final void onResult(Bundle bundle) {
        boolean collected = false;
        // Nothing is reported if the bundle or the callback is null. A missing key reads as 0 from
        // getInt, so it reports false.
        if (bundle != null && callback != null) {
            int status = bundle.getInt("collectStatus");
            if (status == 1) {
                collected = true;
            }
            callback.onGameCollectStatusLoad(collected);
        }
    }
}
