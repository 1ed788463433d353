// Stand-in for the obfuscated RxJava 1 name b.d.c: rx.functions.Action1 (method a = call).
package b.d;

import rx.functions.Action1;

public interface c<T> extends Action1<T> {

    void a(T t);

    @Override
    default void call(T t) {
        a(t);
    }
}
