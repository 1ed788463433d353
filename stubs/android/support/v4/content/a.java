// Stand-in for the obfuscated support-library name android.support.v4.content.a:
// android.support.v4.content.ContextCompat (b = getColor).
package android.support.v4.content;

import android.content.Context;

public class a extends ContextCompat {

    public static int b(Context context, int id) {
        return getColor(context, id);
    }
}
