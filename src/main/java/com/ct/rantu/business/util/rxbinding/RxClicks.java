/*
 * Wraps the action in a listener so it gets ClickBinder's 500 ms window. setOnClickListener
 * replaces any listener the view already had.
 */
package com.ct.rantu.business.util.rxbinding;

import android.view.View;

import rx.functions.Action1;

/**
 * {@link ClickBinder} for an Rx action taking the tapped view.
 */
public final class RxClicks {
    private RxClicks() {
    }

    public static void onClick(View view, final Action1<? super View> action) {
        ClickBinder.bindClick(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.call(v);
            }
        });
    }
}
