// Stand-in for the maker's UI kit (com.norrirel.uikit): shows a short AppToast with the
// application's context.
package com.norrirel.uikit.widget.toast;

import com.vellatia.commonlibrary.util.CommonUtil;

public class NGToast {
    public static void show(String text) {
        AppToast.makeText(CommonUtil.getApplication(), text, 0).show();
    }
}
