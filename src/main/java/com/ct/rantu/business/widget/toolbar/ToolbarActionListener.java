/*
 * Empty callbacks for the three tap targets of a toolbar, so a listener overrides only the ones it
 * needs.
 */
package com.ct.rantu.business.widget.toolbar;

import android.view.View;

/**
 * Taps on a toolbar: the left (back) button, the title and the right button. Each does nothing
 * unless overridden.
 */
public class ToolbarActionListener {
    public void onLeftClick(View view) {
    }

    public void onTitleClick(View view) {
    }

    public void onRightClick(View view) {
    }
}
