// Stand-in for the maker's UI kit (com.norrirel.uikit): the maker's plain View.
package com.norrirel.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NGView extends View {
    public NGView(Context context) {
        super(context);
    }

    public NGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
