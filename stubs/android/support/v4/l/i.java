// Stand-in for the obfuscated support-library name android.support.v4.l.i:
// android.support.v4.util.LongSparseArray (a = get, b = put / size / keyAt, c = valueAt).
package android.support.v4.l;

import android.support.v4.util.LongSparseArray;

public class i<E> extends LongSparseArray<E> {

    public E a(long key) {
        return get(key);
    }

    public void b(long key, E value) {
        put(key, value);
    }

    public int b() {
        return size();
    }

    public long b(int index) {
        return keyAt(index);
    }

    public E c(int index) {
        return valueAt(index);
    }
}
