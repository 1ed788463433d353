// Stand-in for the maker's UI kit (com.norrirel.uikit): the progress view of a loading page.
package com.norrirel.uikit.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
