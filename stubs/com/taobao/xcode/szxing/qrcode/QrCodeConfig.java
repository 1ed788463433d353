// Stand-in for the QR code library com.taobao.xcode.szxing (not to be had): how a code is drawn;
// a logo, when given, is drawn in the code's centre.
package com.taobao.xcode.szxing.qrcode;

import android.graphics.Bitmap;

public class QrCodeConfig {
    public Bitmap logoBitmap;
}
