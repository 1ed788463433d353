// Stand-in for the obfuscated RxJava 1 name b.cy: rx.Subscriber (b_ = onNext, aE_ = onCompleted,
// a = onError).
package b;

import rx.Subscriber;

public abstract class cy<T> extends Subscriber<T> implements bj<T> {

    protected cy() {
    }

    /** Shares the subscriptions and back-pressure of the given subscriber. */
    protected cy(Subscriber<?> subscriber) {
        super(subscriber);
    }

    @Override
    public void onNext(T t) {
        b_(t);
    }

    @Override
    public void onCompleted() {
        aE_();
    }

    @Override
    public void onError(Throwable e) {
        a(e);
    }
}
