/*
 * Requires only a Context, which presenters can reach through the view.
 */
package com.ct.rantu.libraries.mvp.base;

import android.content.Context;

/**
 * The view side of a page: what a presenter shows its results on.
 */
public interface MvpView {
    Context getContext();
}
