package com.ct.rantu.libraries.maso;

import b.bi;

import cn.brivovia.maso.call.NGCall;

import com.ct.rantu.business.reactive.RequestOnSubscribe;

/**
 * Network calls as Rx sources.
 */
public final class MasoRx {

    private MasoRx() {
    }

    public static <T> bi<T> wrap(NGCall<T> call) {
        return bi.a(new RequestOnSubscribe<T>(call));
    }
}
