/*
 * Connects the Facebook SDK login and share flows to the ShareAndLoginHandle callbacks. attach
 * creates the CallbackManager that both the login callback in onAuthStart and the share dialog in
 * prepareShare register with, and the host has to forward activity results through
 * onActivityResult so that manager can deliver them. Login outcomes go to the AuthListener from
 * getListener, while share outcomes go to the LoginCallback from getCallback. detach logs the SDK
 * out and unregisters the login callback.
 */
package account2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.obvitec.qa.R;
import main.CoreApplication;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult;
import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle;

import account.login.ShareMessage;
import account.login.ThirdAuthUtils;

import toast.ToastUtil;

public final class FacebookHandle extends ShareAndLoginHandle implements FacebookCallback<LoginResult> {

    public static final Companion companion = new Companion();
    /**
     * Created in attach and dereferenced without a null check by onAuthStart, onActivityResult,
     * detach and prepareShare, so attach has to run before any of them.
     */
    private CallbackManager callbackManager;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * z7 ends up true when there is no current token or the token has expired, and false only for
     * a live token.
     */
    private final void logOutExistingSession() {
        boolean z7;
        AccessToken currentAccessToken = AccessToken.Companion.getCurrentAccessToken();
        if (!(currentAccessToken == null || currentAccessToken.isExpired())) {
            z7 = false;
        } else {
            z7 = true;
        }
        // Only a still valid session is logged out before a new login
        if (!z7) {
            LoginManager.Companion.getInstance().logOut();
        }
    }

    /**
     * The same check also gates login in onAuthStart, so login is refused whenever the share
     * dialog cannot show link content.
     */
    public boolean canShare() {
        return ShareDialog.Companion.canShow(ShareLinkContent.class);
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void onAuthStart() {
        // Without dialog support no login is attempted and neither the listener nor the callback
        // is notified, only the toast appears.
        if (!canShare()) {
            showUnavailableToast();
            return;
        }
        logOutExistingSession();
        LoginManager companion = LoginManager.Companion.getInstance();
        CallbackManager callbackManager2 = this.callbackManager;
        // Registering on every start links the results that arrive later through onActivityResult
        // back to this handle's onSuccess, onCancel and onError.
        companion.registerCallback(callbackManager2, (FacebookCallback<LoginResult>) this);
        Activity activity = getActivity();
        // With no attached activity the callback stays registered but no login screen is opened.
        if (activity != null) {
            LoginManager.Companion.getInstance().logInWithReadPermissions(activity, ThirdAuthUtils.Companion.getScopeList());
        }
    }

    /**
     * A granted login hands the user id and access token on with platform code 3.
     */
    @Override // com.facebook.FacebookCallback
    public void onSuccess(LoginResult loginResult) {
        AccessToken accessToken = loginResult.getAccessToken();
        ShareAndLoginHandle.AuthListener listener = getListener();
        if (listener != null) {
            listener.onAuthorized(new AuthorizeResult(accessToken.getUserId(), accessToken.getToken(), 3, null, null));
        }
    }

    @Override // com.facebook.FacebookCallback
    public void onCancel() {
        ShareAndLoginHandle.AuthListener listener = getListener();
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override // com.facebook.FacebookCallback
    public void onError(FacebookException facebookException) {
        ShareAndLoginHandle.AuthListener listener = getListener();
        if (listener != null) {
            listener.onFail();
        }
    }

    public void showUnavailableToast() {
        ToastUtil.show(CoreApplication.getAppContext(), CoreApplication.getAppContext().getResources().getString(R.string.facebook_unavailable));
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void onActivityResult(int i, int i2, Intent intent) {
        CallbackManager callbackManager2 = this.callbackManager;
        callbackManager2.onActivityResult(i, i2, intent);
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void attach(Activity activity, ShareAndLoginHandle.LoginCallback loginCallback) {
        super.attach(activity, loginCallback);
        // A new manager on each attach, so callbacks registered during an earlier attachment are
        // not carried over.
        this.callbackManager = CallbackManager.Factory.create();
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void detach() {
        super.detach();
        // After this logout a later onAuthStart finds no current token, so logOutExistingSession
        // has nothing to clear.
        LoginManager.Companion.getInstance().logOut();
        LoginManager companion = LoginManager.Companion.getInstance();
        CallbackManager callbackManager2 = this.callbackManager;
        companion.unregisterCallback(callbackManager2);
    }

    @Override // com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
    public void prepareShare(ShareMessage shareMessage) {
        ShareContent build;
        // The dialog needs an activity; without one the share is dropped and the callback gets
        // neither success nor failure.
        if (getActivity() == null) {
            return;
        }
        Activity activity = getActivity();
        ShareDialog shareDialog = new ShareDialog(activity);
        CallbackManager callbackManager2 = this.callbackManager;
        // Share outcomes go to the LoginCallback, not the AuthListener, and a cancelled share
        // counts as a failure there.
        shareDialog.registerCallback(callbackManager2, new FacebookCallback<Sharer.Result>() {

            @Override // com.facebook.FacebookCallback
            public void onCancel() {
                ShareAndLoginHandle.LoginCallback callback = FacebookHandle.this.getCallback();
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override // com.facebook.FacebookCallback
            public void onSuccess(Sharer.Result result) {
                ShareAndLoginHandle.LoginCallback callback = FacebookHandle.this.getCallback();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override // com.facebook.FacebookCallback
            public void onError(FacebookException facebookException) {
                ShareAndLoginHandle.LoginCallback callback = FacebookHandle.this.getCallback();
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
        // Types 0 and 2 both build a link share with the message text as quote and its url as
        // content url, type 1 shares the thumbnail bitmap as a single photo, and any other type
        // returns without showing the dialog. Each branch first checks that the dialog can show
        // its content class and otherwise shows the unavailable toast and returns.
        int type = shareMessage.getType();
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    if (ShareDialog.Companion.canShow(ShareLinkContent.class)) {
                        build = new ShareLinkContent.Builder().setQuote(shareMessage.getText()).setContentUrl(Uri.parse(shareMessage.getUrl())).build();
                    } else {
                        ToastUtil.show(CoreApplication.getAppContext(), CoreApplication.getAppContext().getResources().getString(R.string.facebook_unavailable));
                        return;
                    }
                } else {
                    return;
                }
            } else if (ShareDialog.Companion.canShow(SharePhotoContent.class)) {
                build = new SharePhotoContent.Builder().addPhoto((SharePhoto) new SharePhoto.Builder().setBitmap(shareMessage.getThumbnail()).build()).build();
            } else {
                ToastUtil.show(CoreApplication.getAppContext(), CoreApplication.getAppContext().getResources().getString(R.string.facebook_unavailable));
                return;
            }
        } else if (ShareDialog.Companion.canShow(ShareLinkContent.class)) {
            build = new ShareLinkContent.Builder().setQuote(shareMessage.getText()).setContentUrl(Uri.parse(shareMessage.getUrl())).build();
        } else {
            ToastUtil.show(CoreApplication.getAppContext(), CoreApplication.getAppContext().getResources().getString(R.string.facebook_unavailable));
            return;
        }
        // Reached only after one of the three branches has built content; the outcome comes back
        // through the callback registered above.
        shareDialog.show(build);
    }
}
