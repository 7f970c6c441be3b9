/*
 * Connects the Weibo SDK to ShareAndLoginHandle for login and sharing. attach installs the SDK
 * with an AuthInfo built from the app's build number, a redirect url and an empty scope, then
 * creates the SsoHandler that onAuthStart uses. prepareShare creates and registers a
 * WbShareHandler on first use and keeps it for later shares. Login outcomes arrive through the
 * WbAuthListener methods and go to the AuthListener, share outcomes arrive through the
 * WbShareCallback methods and go to the LoginCallback, and onActivityResult has to be forwarded so
 * both SDK handlers see each result.
 */
package account2;

import android.app.Activity;
import android.content.Intent;

import com.obvitec.qa.R;
import main.CoreApplication;

import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult;
import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

import account.login.ShareMessage;

import app.shell.AppConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import toast.ToastUtil;

public final class WeiboHandle extends ShareAndLoginHandle implements WbAuthListener, WbShareCallback {

    /**
     * Created in attach; onAuthStart and onActivityResult dereference it without a null check.
     */
    private SsoHandler ssoHandler;
    /**
     * Null until the first prepareShare, and onActivityResult skips share result handling while it
     * is null.
     */
    private WbShareHandler shareHandler;

    /**
     * Type 0 fills only the text slot, type 1 only the image slot, and type 2 only the media slot
     * with a webpage; any other type returns before anything is sent. Only image shares check that
     * the Weibo app is installed.
     */
    private final void sendMessage(ShareMessage shareMessage) {
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        int type = shareMessage.getType();
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    return;
                }
                weiboMultiMessage.mediaObject = buildWebpageObject(shareMessage);
            } else if (!isWeiboInstalled()) {
                ToastUtil.showRes(getActivity(), R.string.weibo_not_installed);
                return;
            } else {
                weiboMultiMessage.imageObject = buildImageObject(shareMessage);
            }
        } else {
            weiboMultiMessage.textObject = buildTextObject(shareMessage);
        }
        WbShareHandler wbShareHandler = this.shareHandler;
        wbShareHandler.shareMessage(weiboMultiMessage, false);
    }

    private final ImageObject buildImageObject(ShareMessage shareMessage) {
        ImageObject imageObject = new ImageObject();
        // The thumbnail bitmap itself becomes the shared image.
        imageObject.setImageObject(shareMessage.getThumbnail());
        return imageObject;
    }

    private final TextObject buildTextObject(ShareMessage shareMessage) {
        TextObject textObject = new TextObject();
        textObject.text = shareMessage.getText();
        return textObject;
    }

    private final WebpageObject buildWebpageObject(ShareMessage shareMessage) {
        WebpageObject webpageObject = new WebpageObject();
        // A fresh random identifier on each call, so sharing one message twice gives two different
        // identifiers.
        webpageObject.identify = UUID.randomUUID().toString();
        webpageObject.title = shareMessage.getTitle();
        webpageObject.description = shareMessage.getText();
        webpageObject.setThumbImage(shareMessage.getThumbnail());
        webpageObject.actionUrl = shareMessage.getUrl();
        return webpageObject;
    }

    @Override // com.sina.weibo.sdk.auth.WbAuthListener
    public void cancel() {
        ShareAndLoginHandle.AuthListener listener = getListener();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public boolean isWeiboInstalled() {
        return WbSdk.isWbInstall(getActivity());
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void onAuthStart() {
        // Without the app installed no authorization starts and only the toast is shown.
        if (!isWeiboInstalled()) {
            showNotInstalledToast();
            return;
        }
        SsoHandler ssoHandler2 = this.ssoHandler;
        ssoHandler2.authorize(this);
    }

    public void showNotInstalledToast() {
        ToastUtil.show(CoreApplication.getAppContext(), CoreApplication.getAppContext().getResources().getString(R.string.weibo_not_installed));
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void onActivityResult(int i, int i2, Intent intent) {
        SsoHandler ssoHandler2 = this.ssoHandler;
        // Every result goes to both handlers: the SSO handler receives the codes for login, and
        // the share handler receives only the intent and reports back to this handle.
        ssoHandler2.authorizeCallBack(i, i2, intent);
        WbShareHandler wbShareHandler = this.shareHandler;
        if (wbShareHandler != null) {
            wbShareHandler.doResultIntent(intent, this);
        }
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void attach(Activity activity, ShareAndLoginHandle.LoginCallback loginCallback) {
        super.attach(activity, loginCallback);
        // The build number is passed as the AuthInfo key, together with the default Weibo redirect
        // url and an empty scope.
        WbSdk.install(getActivity(), new AuthInfo(getActivity(), AppConfig.getInstance().getBuildNumber(), "https://api.weibo.com/oauth2/default.html", ""));
        this.ssoHandler = new SsoHandler(activity);
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void prepareShare(ShareMessage shareMessage) {
        if (this.shareHandler == null) {
            // Registered once, on first use; later shares reuse the same handler until this handle
            // is discarded.
            this.shareHandler = new WbShareHandler(getActivity());
            WbShareHandler wbShareHandler = this.shareHandler;
            wbShareHandler.registerApp();
        }
        sendMessage(shareMessage);
    }

    @Override // com.sina.weibo.sdk.auth.WbAuthListener
    public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
        ShareAndLoginHandle.AuthListener listener = getListener();
        if (listener != null) {
            listener.onFail();
        }
    }

    @Override // com.sina.weibo.sdk.auth.WbAuthListener
    public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
        Map map = new LinkedHashMap();
        String uid = oauth2AccessToken.getUid();
        map.put("SinaOpenId", uid);
        String token = oauth2AccessToken.getToken();
        map.put("SinaAccessToken", token);
        ShareAndLoginHandle.AuthListener listener = getListener();
        if (listener != null) {
            // Uid and token become the AuthorizeResult fields, with platform code 4, the same
            // value stored under PlatformType.
            listener.onAuthorized(new AuthorizeResult(oauth2AccessToken.getUid(), oauth2AccessToken.getToken(), 4, null, null, 24, null));
        }
        map.put("PlatformType", 4);
    }

    @Override // com.sina.weibo.sdk.share.WbShareCallback
    public void onWbShareCancel() {
        // A cancelled share is reported to the callback as a failure.
        ShareAndLoginHandle.LoginCallback callback = getCallback();
        if (callback != null) {
            callback.onFail();
        }
    }

    @Override // com.sina.weibo.sdk.share.WbShareCallback
    public void onWbShareFail() {
        ShareAndLoginHandle.LoginCallback callback = getCallback();
        if (callback != null) {
            callback.onFail();
        }
    }

    @Override // com.sina.weibo.sdk.share.WbShareCallback
    public void onWbShareSuccess() {
        // Only a confirmed share reaches onSuccess on the callback.
        ShareAndLoginHandle.LoginCallback callback = getCallback();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
