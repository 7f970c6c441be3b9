// Stand-in for Walle's com.meituan.android.walle.SignatureNotFoundException (library not served): no APK signing block found.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
