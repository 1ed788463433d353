package com.ct.rantu.business.util.rxbinding;

import android.view.View;

import b.d.c;

/**
 * {@link ClickBinder} for an Rx action taking the tapped view.
 */
public final class RxClicks {
    private RxClicks() {
    }

    public static void onClick(View view, final c<? super View> action) {
        ClickBinder.bindClick(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.a(v);
            }
        });
    }
}
