// Stand-in for the obfuscated support-library name android.support.v4.l.l:
// android.support.v4.util.Pair (field a = first, b = second).
package android.support.v4.l;

import android.support.v4.util.Pair;

public class l<F, S> extends Pair<F, S> {
    public final F a;
    public final S b;

    public l(F first, S second) {
        super(first, second);
        this.a = first;
        this.b = second;
    }
}
