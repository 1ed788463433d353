// Stand-in for the obfuscated RxJava 1 name b.bj: rx.Observer (b_ = onNext, aE_ = onCompleted,
// a = onError).
package b;

import rx.Observer;

public interface bj<T> extends Observer<T> {

    void b_(T t);

    void aE_();

    void a(Throwable e);

    @Override
    default void onNext(T t) {
        b_(t);
    }

    @Override
    default void onCompleted() {
        aE_();
    }

    @Override
    default void onError(Throwable e) {
        a(e);
    }
}
