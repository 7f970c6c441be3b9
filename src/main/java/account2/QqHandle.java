/*
 * Connects the QQ SDK wrapper QqApi to ShareAndLoginHandle for login and for sharing to QQ and
 * Qzone. attach creates the QqApi instance from the app language, the activity and the configured
 * host, and canShare, onAuthStart, onActivityResult and prepareShare all rely on it, so attach has
 * to come first. This handle is itself the QqUiListener for both login and share requests, so
 * onComplete, onError, onCancel and onWarning serve both flows, and each decides separately
 * whether to notify the AuthListener, the LoginCallback or both. The host forwards activity
 * results through onActivityResult so the SDK can hand parsed results to this listener.
 */
package account2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;


import com.obvitec.qa.R;
import main.CoreApplication;

import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult;
import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle;

import app.shell.AppConfig;
import app.ui.ShareUtils;

import account.login.HostConfig;
import account.login.ShareMessage;

import qqsdk.QqApi;
import qqsdk.QqUiError;
import qqsdk.QqUiListener;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import toast.ToastUtil;

public final class QqHandle extends ShareAndLoginHandle implements QqUiListener {

    public static final Companion companion = new Companion();
    /**
     * Keys read from the login response in onComplete, for the open id and the access token.
     */
    private final String openIdKey = "openid";
    private final String accessTokenKey = "access_token";
    /**
     * Scope string passed to each login call.
     */
    private final String scope = "all";
    /**
     * Set in attach; every other use dereferences it without a null check.
     */
    private QqApi tencentApi;

    public static final class Companion {
        private Companion() {
        }
    }

    @Override // qqsdk.QqUiListener
    public void onWarning(int i) {
        ShareAndLoginHandle.LoginCallback callback = getCallback();
        if (callback != null) {
            callback.onFail();
        }
    }

    @Override // qqsdk.QqUiListener
    public void onError(QqUiError error) {
        ShareAndLoginHandle.AuthListener listener = getListener();
        if (listener != null) {
            listener.onFail();
        }
        ShareAndLoginHandle.LoginCallback callback = getCallback();
        if (callback != null) {
            callback.onFail();
        }
    }

    public boolean canShare() {
        // Checks installation against the currently attached activity.
        QqApi api = this.tencentApi;
        return api.isQqInstalled(getActivity());
    }

    @Override // qqsdk.QqUiListener
    public void onComplete(Object obj) {
        // The result is cast to JSONObject without a type check.
        JSONObject jSONObject = (JSONObject) obj;
        // A missing ret reads as -1, so only an explicit ret of 0 counts as a granted login; for
        // example a response with ret 0, an openid and an access_token yields an AuthorizeResult
        // with those two strings and platform code 2, and optString turns an absent key into an
        // empty string.
        if (jSONObject.optInt("ret", -1) == 0) {
            Map map = new LinkedHashMap();
            String optString = jSONObject.optString(this.openIdKey);
            map.put("QQOpenId", optString);
            String optString2 = jSONObject.optString(this.accessTokenKey);
            map.put("QQAccessToken", optString2);
            map.put("PlatformType", 2);
            ShareAndLoginHandle.AuthListener listener = getListener();
            if (listener != null) {
                listener.onAuthorized(new AuthorizeResult(jSONObject.optString(this.openIdKey), jSONObject.optString(this.accessTokenKey), 2, null, null, 24, null));
            }
        } else {
            // No usable result: log in again unless the session is still valid
            QqApi api = this.tencentApi;
            if (!api.isSessionValid()) {
                api.login(getActivity(), this.scope, this);
            }
        }
        // The share callback gets onSuccess after every completion, whichever branch ran above.
        ShareAndLoginHandle.LoginCallback callback = getCallback();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void onAuthStart() {
        if (!canShare()) {
            showUnavailableToast();
            return;
        }
        QqApi api = this.tencentApi;
        // With a session that is still valid no login starts and nothing is notified from here.
        if (!api.isSessionValid()) {
            api.login(getActivity(), this.scope, this);
        }
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void onActivityResult(int i, int i2, Intent intent) {
        // Static SDK entry point that parses the result intent, with this handle passed as the
        // listener for what it finds.
        QqApi.handleResultData(i, i2, intent, this);
    }

    @Override // qqsdk.QqUiListener
    public void onCancel() {
        ShareAndLoginHandle.AuthListener listener = getListener();
        if (listener != null) {
            listener.onCancel();
        }
        ShareAndLoginHandle.LoginCallback callback = getCallback();
        if (callback != null) {
            callback.onFail();
        }
    }

    public void showUnavailableToast() {
        ToastUtil.show(CoreApplication.getAppContext(), CoreApplication.getAppContext().getResources().getString(R.string.qq_unavailable));
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void attach(Activity activity, ShareAndLoginHandle.LoginCallback loginCallback) {
        super.attach(activity, loginCallback);
        // A new QqApi on every attach, so it always refers to the most recently attached activity.
        QqApi api = QqApi.createInstance(AppConfig.getInstance().getLanguage(), activity, HostConfig.Companion.getHost());
        this.tencentApi = api;
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void prepareShare(ShareMessage shareMessage) {
        // Type 1 sends an image, types 0 and 2 fall through to a link card below, and any other
        // type returns without sending. Scene 1 targets QQ; every other scene targets Qzone.
        Bundle bundle = new Bundle();
        int type = shareMessage.getType();
        if (type != 0) {
            if (type == 1) {
                // Image shares need a local file; fall back to a bundled image without a thumbnail
                if (shareMessage.getExtra().length() == 0) {
                    Activity activity = getActivity();
                    Bitmap thumbnail = shareMessage.getThumbnail();
                    if (thumbnail == null) {
                        Context activity2 = getActivity();
                        thumbnail = BitmapFactory.decodeResource(activity2 != null ? activity2.getResources() : null, R.drawable.ic_share_thumb);
                    }
                    // The saved path is written back into extra, so sharing the same message again
                    // reuses the file; if saving returns null, extra stays empty and the empty
                    // path is sent.
                    File saveTempImage = ShareUtils.saveTempImage(activity, thumbnail);
                    if (saveTempImage != null) {
                        String absolutePath = saveTempImage.getAbsolutePath();
                        shareMessage.setExtra(absolutePath);
                    }
                }
                // Scene 1 sends the local path as imageLocalUrl together with the app display
                // name; other scenes publish to Qzone with the title as summary and the path as a
                // one-element imageUrl list.
                if (shareMessage.getScene() == 1) {
                    bundle.putString("imageLocalUrl", shareMessage.getExtra());
                    bundle.putString("appName", AppConfig.getInstance().getDisplayName());
                    bundle.putInt("req_type", 5);
                    this.tencentApi.shareToQq(getActivity(), bundle, this);
                    return;
                }
                bundle.putInt("req_type", 3);
                bundle.putString("summary", shareMessage.getTitle());
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(shareMessage.getExtra());
                bundle.putStringArrayList("imageUrl", arrayList);
                this.tencentApi.publishToQzone(getActivity(), bundle, this);
                return;
            } else if (type != 2) {
                return;
            }
        }
        // QQ link card: title, text and url fill the card, and imageUrl carries one local
        // thumbnail path, produced the same way as for image shares when extra is still empty.
        if (shareMessage.getScene() == 1) {
            bundle.putInt("req_type", 1);
            bundle.putString("title", shareMessage.getTitle());
            bundle.putString("summary", shareMessage.getText());
            bundle.putString("targetUrl", shareMessage.getUrl());
            if (shareMessage.getExtra().length() == 0) {
                Activity activity3 = getActivity();
                Bitmap thumbnail2 = shareMessage.getThumbnail();
                if (thumbnail2 == null) {
                    Context activity4 = getActivity();
                    thumbnail2 = BitmapFactory.decodeResource(activity4 != null ? activity4.getResources() : null, R.drawable.ic_share_thumb);
                }
                File saveTempImage2 = ShareUtils.saveTempImage(activity3, thumbnail2);
                if (saveTempImage2 != null) {
                    String absolutePath2 = saveTempImage2.getAbsolutePath();
                    shareMessage.setExtra(absolutePath2);
                }
            }
            bundle.putString("imageUrl", shareMessage.getExtra());
            bundle.putString("appName", AppConfig.getInstance().getDisplayName());
            this.tencentApi.shareToQq(getActivity(), bundle, this);
            return;
        }
        // The Qzone link card uses the same fields, but imageUrl must be a list, here holding the
        // single thumbnail path.
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareMessage.getTitle());
        bundle.putString("summary", shareMessage.getText());
        bundle.putString("targetUrl", shareMessage.getUrl());
        ArrayList<String> arrayList2 = new ArrayList<>();
        if (shareMessage.getExtra().length() == 0) {
            Activity activity5 = getActivity();
            Bitmap thumbnail3 = shareMessage.getThumbnail();
            if (thumbnail3 == null) {
                Context activity6 = getActivity();
                thumbnail3 = BitmapFactory.decodeResource(activity6 != null ? activity6.getResources() : null, R.drawable.ic_share_thumb);
            }
            File saveTempImage3 = ShareUtils.saveTempImage(activity5, thumbnail3);
            if (saveTempImage3 != null) {
                String absolutePath3 = saveTempImage3.getAbsolutePath();
                shareMessage.setExtra(absolutePath3);
            }
        }
        arrayList2.add(shareMessage.getExtra());
        bundle.putStringArrayList("imageUrl", arrayList2);
        this.tencentApi.shareToQzone(getActivity(), bundle, this);
    }
}
