/*
 * Adapts a network call to an Rx Observable; the class has no instances, only a static wrapper.
 */
package com.ct.rantu.libraries.maso;

import rx.Observable;

import cn.brivovia.maso.call.NGCall;

import com.ct.rantu.business.reactive.RequestOnSubscribe;

/**
 * Network calls as Rx sources.
 */
public final class MasoRx {

    private MasoRx() {
    }

    public static <T> Observable<T> wrap(NGCall<T> call) {
        return Observable.create(new RequestOnSubscribe<T>(call));
    }
}
