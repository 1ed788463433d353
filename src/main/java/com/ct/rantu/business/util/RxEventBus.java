/*
 * One PublishSubject is wrapped in a SerializedSubject, so post may be called from several threads
 * and observers still receive one event at a time. There is no replay: an observer only sees
 * events posted after it subscribes.
 */
package com.ct.rantu.business.util;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The module's event bus: an event posted reaches every observer of its class subscribed at the
 * time, on the posting thread.
 */
public class RxEventBus {
    private static final RxEventBus INSTANCE = new RxEventBus();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    protected RxEventBus() {
    }

    public static RxEventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /** The events of the class (and its subclasses) posted from now on. */
    public <T> Observable<T> observeEvents(final Class<T> eventClass) {
        // Observable's constructor is protected in RxJava 1, hence the empty anonymous subclass.
        // Each subscription attaches to the shared subject through ofType, which keeps the
        // instances of eventClass and casts them. unsafeSubscribe passes the subscriber on
        // directly, without the safe-subscriber wrapping that subscribe adds.
        return new Observable<T>(new rx.Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                bus.ofType(eventClass).unsafeSubscribe(subscriber);
            }
        }) {
        };
    }

    public <T> Observable<T> toObservable(Class<T> eventClass) {
        return observeEvents(eventClass);
    }
}
