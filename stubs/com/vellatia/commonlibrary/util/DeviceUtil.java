// Stand-in for the maker's common library (com.vellatia.commonlibrary): device helpers.
package com.vellatia.commonlibrary.util;

import android.content.Context;
import android.os.Build;

public class DeviceUtil {
    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dpToPx(context, dp);
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
