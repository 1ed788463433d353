/*
 * Robolectric helpers. await polls a condition while it moves the paused main looper's clock
 * forward, so results posted from the io scheduler get delivered. texts walks a view tree depth
 * first and collects TextView texts.
 */
package com.ct.rantu.review;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the tests and the start example share as the host: waiting for the module's work, which
 * runs on the io scheduler and lands on the main looper, and reading the texts a screen shows.
 */
public final class HostTestSupport {
    private HostTestSupport() {
    }

    /** Runs the main looper, its clock moving on, until the condition holds; fails after ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // The ten-second limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each pass runs the tasks due within the next 50 ms of looper time, so short delayed
            // posts elapse.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            // The real sleep lets background threads make progress before the next pass.
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden parent removes its whole subtree; for example, a GONE container with two
        // TextViews adds nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Subclasses of TextView, such as Button and EditText, are collected too.
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
