// Stand-in for the obfuscated RxJava 1 name b.d.aa: rx.functions.Func2 (method a = call).
package b.d;

import rx.functions.Func2;

public interface aa<T1, T2, R> extends Func2<T1, T2, R> {

    R a(T1 t1, T2 t2);

    @Override
    default R call(T1 t1, T2 t2) {
        return a(t1, t2);
    }
}
