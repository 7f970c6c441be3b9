// Stand-in for the Weibo SDK 4.x WbShareHandler (not served): sharing goes through the Weibo app, so without it a share fails.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private final Activity activity;
    private boolean failed;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return false;
    }

    /** Nothing can be sent; the failure is reported by the next doResultIntent. */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        failed = true;
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (failed && callback != null) {
            failed = false;
            callback.onWbShareFail();
        }
    }
}
