/*
 * Turns one blocking call into an Observable: each subscription runs call.h_() synchronously, on
 * the subscribing thread, and maps its outcome to Rx signals. Nothing is cached, so a second
 * subscription runs h_() again.
 */
package com.ct.rantu.business.reactive;

import rx.Observable;
import rx.Subscriber;

import com.ct.rantu.business.error.ServiceException;

/**
 * Runs a network call when subscribed, on the subscribing thread: emits the response and
 * completes, or emits the error. A null call (its service is not registered) is a
 * ServiceException.
 */
public class RequestOnSubscribe<T> implements Observable.OnSubscribe<T> {
    private final cn.brivovia.maso.call.NGCall<T> call;

    public RequestOnSubscribe(cn.brivovia.maso.call.NGCall<T> call) {
        this.call = call;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        T response;
        try {
            // Throwing here sends a missing call through the same catch as a failing one, so the
            // subscriber sees a single error path either way.
            if (call == null) {
                throw new ServiceException("service not registered");
            }
            response = call.h_();
        } catch (Throwable e) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(e);
            }
            // Returning here means onNext and onCompleted never follow an onError.
            return;
        }
        // The call has already run by now; only the signals are dropped when the subscriber has
        // already gone.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(response);
            subscriber.onCompleted();
        }
    }
}
