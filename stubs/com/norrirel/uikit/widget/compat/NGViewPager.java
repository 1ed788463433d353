// Stand-in for the maker's UI kit (com.norrirel.uikit): the maker's ViewPager.
package com.norrirel.uikit.widget.compat;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class NGViewPager extends ViewPager {
    public NGViewPager(Context context) {
        super(context);
    }

    public NGViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
