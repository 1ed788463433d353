/*
 * Stateless helper; all the timing state lives in the listener it installs.
 */
package com.ct.rantu.business.util.rxbinding;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listening that lets one tap through per half second, so a double tap does not act twice.
 */
public class ClickBinder {
    private static final long WINDOW_MILLIS = 500;

    protected ClickBinder() {
    }

    public static void bindClick(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each bound view gets its own lastClick. Starting at -WINDOW_MILLIS lets the very
            // first tap through even right after boot, since now - lastClick is then at least 500.
            private long lastClick = -WINDOW_MILLIS;

            @Override
            public void onClick(View v) {
                // uptimeMillis is monotonic, so wall-clock changes cannot shorten or stretch the
                // window. Taps inside it are dropped, not delayed: taps at 1000, 1300 and 1500 act
                // on the first and third only.
                long now = SystemClock.uptimeMillis();
                if (now - lastClick >= WINDOW_MILLIS) {
                    lastClick = now;
                    listener.onClick(v);
                }
            }
        });
    }
}
