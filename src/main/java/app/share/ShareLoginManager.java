/*
 * Singleton that routes third-party login and share requests to a handle chosen by an integer
 * type. The active handle is kept in one static field, so onActivityResult forwards results to
 * whichever handle ran last, and logout detaches and clears it. login detaches a previous
 * non-WeChat handle before replacing it, while share replaces it without detaching. createHandle
 * gives back the existing WeChat handle for type 0 instead of building a new one.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;

import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle;
import com.alvero.hcbase.entities.ThirdAuthItem;

import account.login.ShareMessage;

import account2.FacebookHandle;
import account2.HuaweiLoginHandle;
import account2.QqHandle;
import account2.WeiboHandle;
import account2.WeChatLoginHandle;

import kotlin.jvm.internal.Intrinsics;

public final class ShareLoginManager {

    public static final ShareLoginManager INSTANCE;

    /**
     * Shared by every caller; login, share and the WeChat branch of createHandle all read or
     * replace it.
     */
    private static ShareAndLoginHandle currentHandle;

    static {
        INSTANCE = new ShareLoginManager();
    }

    private ShareLoginManager() {
    }

    public final void login(Activity activity, ThirdAuthItem item, ShareAndLoginHandle.AuthListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // An auth type of -1 does nothing: the current handle is neither detached nor replaced.
        if (item.getAuthType() != -1) {
            ShareAndLoginHandle shareAndLoginHandle = currentHandle;
            // A WeChat handle is left attached because createHandle(0) may return this same
            // object.
            if (!(shareAndLoginHandle instanceof WeChatLoginHandle) && shareAndLoginHandle != null) {
                shareAndLoginHandle.detach();
            }
            ShareAndLoginHandle shareAndLoginHandle2 = INSTANCE.createHandle(item.getAuthType());
            currentHandle = shareAndLoginHandle2;
            if (shareAndLoginHandle2 != null) {
                shareAndLoginHandle2.authorize(activity, listener);
            }
        }
    }

    public final void share(Activity activity, ShareMessage shareMessage, ShareAndLoginHandle.LoginCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(shareMessage, "shareMessage");
        ShareAndLoginHandle shareAndLoginHandle = INSTANCE.createHandle(shareMessage.getMode());
        currentHandle = shareAndLoginHandle;
        if (shareAndLoginHandle != null) {
            shareAndLoginHandle.share(activity, shareMessage, callback);
        }
    }

    /**
     * Mapping: 0 gives the WeChat handle, 8 gives Huawei, 2 gives QQ, 4 gives Weibo, and 3 or any
     * other value gives Facebook. For example, 5 returns a new FacebookHandle.
     */
    public final ShareAndLoginHandle createHandle(int thirdType) {
        if (thirdType != 0) {
            if (thirdType == 8) {
                return new HuaweiLoginHandle();
            }
            if (thirdType == 2) {
                return new QqHandle();
            }
            if (thirdType != 3) {
                return thirdType != 4 ? new FacebookHandle() : new WeiboHandle();
            }
            return new FacebookHandle();
        }
        // The current WeChat handle is reused rather than replaced.
        ShareAndLoginHandle shareAndLoginHandle = currentHandle;
        return (shareAndLoginHandle == null || !(shareAndLoginHandle instanceof WeChatLoginHandle)) ? new WeChatLoginHandle() : (WeChatLoginHandle) shareAndLoginHandle;
    }

    /**
     * With no current handle, the result is dropped.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ShareAndLoginHandle shareAndLoginHandle = currentHandle;
        if (shareAndLoginHandle != null) {
            shareAndLoginHandle.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void logout() {
        ShareAndLoginHandle shareAndLoginHandle = currentHandle;
        if (shareAndLoginHandle != null) {
            shareAndLoginHandle.detach();
        }
        // Cleared so that the next createHandle(0) builds a fresh WeChat handle instead of reusing
        // the detached one.
        currentHandle = null;
    }
}
