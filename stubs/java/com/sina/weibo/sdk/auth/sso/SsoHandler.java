// Stand-in for the Weibo SDK 4.x SsoHandler (not served): single sign-on goes through the Weibo app, so without it the sign-in fails.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
    private final Activity activity;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public void authorize(WbAuthListener listener) {
        if (listener == null) return;
        String message = WbSdk.isWbInstall(activity) ? "Weibo single sign-on is not available in this build" : "Weibo is not installed";
        listener.onFailure(new WbConnectErrorMessage("not_available", message));
    }

    /** Only the Weibo app's activity answers a sign-in; none was started, so there is nothing to hand on. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
