// Stand-in for the obfuscated RxJava 1 name b.d.z: rx.functions.Func1 (method a = call).
package b.d;

import rx.functions.Func1;

public interface z<T, R> extends Func1<T, R> {

    R a(T t);

    @Override
    default R call(T t) {
        return a(t);
    }
}
