// Stand-in for the maker's UI kit (com.norrirel.uikit): the handler a switch layout asks before it
// takes a drag, and tells of its switches.
package com.norrirel.uikit.widget.switchlayout;

import android.view.View;

/**
 * canScrollUp decides whether the layout may take a drag down over the given content view.
 */
public interface SwitchLayoutHandler {
    boolean canScrollUp(AbsViewOffsetLayout layout, View content);

    void onSwitchLayoutChanged(AbsViewOffsetLayout layout);

    void onSwitchStart();

    void onSwitchStateChanged(SwitchIndicator indicator);
}
