// Stand-in for the QQ Connect SDK's Tencent entry class (Tencent Open SDK, not served): sign-in and sharing go through the QQ app, so without it every request fails.
package qqsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class QqApi {
    /** The QQ app, which the real SDK hands sign-in and sharing to. */
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final int ERROR_NOT_INSTALLED = -6;

    private final String appId;

    private QqApi(String appId) {
        this.appId = appId;
    }

    public static QqApi createInstance(String appId, Context context, String authorities) {
        return new QqApi(appId);
    }

    public boolean isQqInstalled(Context context) {
        if (context == null) return false;
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** No session is ever held here: only the QQ app could grant one. */
    public boolean isSessionValid() {
        return false;
    }

    public void login(Activity activity, String scope, QqUiListener listener) {
        fail(activity, listener);
    }

    public void shareToQq(Activity activity, Bundle params, QqUiListener listener) {
        fail(activity, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, QqUiListener listener) {
        fail(activity, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, QqUiListener listener) {
        fail(activity, listener);
    }

    /** Results come only from the QQ app's activities; none were started, so there is nothing to hand on. */
    public static boolean handleResultData(int requestCode, int resultCode, Intent data, QqUiListener listener) {
        return false;
    }

    private void fail(Activity activity, QqUiListener listener) {
        if (listener == null) return;
        String message = isQqInstalled(activity)
                ? "QQ Connect is not available in this build (app id " + appId + ")"
                : "QQ is not installed";
        listener.onError(new QqUiError(ERROR_NOT_INSTALLED, message, null));
    }
}
