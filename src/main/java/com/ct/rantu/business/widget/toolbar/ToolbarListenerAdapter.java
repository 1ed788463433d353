/*
 * Routes the three generic toolbar taps to back, toolbar-item and share callbacks, so a detail
 * page overrides only those. Each renamed callback is empty until overridden.
 */
package com.ct.rantu.business.widget.toolbar;

import android.view.View;

/**
 * The toolbar taps under the names of the detail pages: back, the bar itself, share.
 */
public class ToolbarListenerAdapter extends ToolbarActionListener {
    @Override
    public void onLeftClick(View view) {
        onBackClick(view);
    }

    @Override
    public void onTitleClick(View view) {
        onToolbarItemClick(view);
    }

    @Override
    public void onRightClick(View view) {
        onShareClick(view);
    }

    public void onBackClick(View view) {
    }

    public void onToolbarItemClick(View view) {
    }

    public void onShareClick(View view) {
    }
}
