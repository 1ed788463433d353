// Stand-in for the QR code library com.taobao.xcode.szxing (not to be had): the failure of an
// encoding, here wrapping zxing core's WriterException.
package com.taobao.xcode.szxing;

public class QrCodeException extends Exception {
    public QrCodeException(Throwable cause) {
        super(cause);
    }
}
