// Stand-in for the maker's UI kit (com.norrirel.uikit): the plain scroll check of a switch layout.
package com.norrirel.uikit.widget.switchlayout;

import android.view.View;

/**
 * Asks the content view itself.
 */
public class DefaultScrollHelper implements ScrollHelper {
    @Override
    public boolean canScrollUp(View content) {
        return content != null && content.canScrollVertically(-1);
    }
}
