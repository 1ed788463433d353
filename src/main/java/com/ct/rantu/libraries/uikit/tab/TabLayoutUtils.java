/*
 * Applies the pages' common tab bar style: a fixed tab mode with tabs filling the width.
 */
package com.ct.rantu.libraries.uikit.tab;

import android.support.design.widget.TabLayout;

/**
 * The tab bar style of the pages: tabs share the width, centred.
 */
public final class TabLayoutUtils {
    private TabLayoutUtils() {
    }

    public static void setupTabLayout(TabLayout tabLayout) {
        // Fixed mode stops the tabs from scrolling, and fill gravity shares the width among them
        // evenly.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }
}
