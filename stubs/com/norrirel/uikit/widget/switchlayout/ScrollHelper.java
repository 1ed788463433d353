// Stand-in for the maker's UI kit (com.norrirel.uikit): tells a switch layout whether its content
// can still scroll up.
package com.norrirel.uikit.widget.switchlayout;

import android.view.View;

/**
 * Whether the content can scroll further up; a drag down moves the layout only when it cannot.
 */
public interface ScrollHelper {
    boolean canScrollUp(View content);
}
