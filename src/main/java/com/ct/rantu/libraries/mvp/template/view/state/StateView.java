/*
 * Adds nothing to StateItemView; it keeps the older package's name working with the same
 * constructor and behavior.
 */
package com.ct.rantu.libraries.mvp.template.view.state;

import android.content.Context;

import com.ct.rantu.libraries.mvp.template.state.view.StateItemView;

/**
 * The name the older pages use for {@link StateItemView}, the view of one state.
 */
public class StateView extends StateItemView {
    public StateView(Context context, boolean showProgress, CharSequence tip) {
        super(context, showProgress, tip);
    }
}
