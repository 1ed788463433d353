// Stands in for the support library's Pair under its obfuscated name android.support.v4.l.l:
// a = first, b = second. It is a real android.support.v4.util.Pair.
package android.support.v4.l;

import android.support.v4.util.Pair;

public class l<F, S> extends Pair<F, S> {
    public final F a;
    public final S b;

    public l(F first, S second) {
        super(first, second);
        a = first;
        b = second;
    }
}
