/*
 * Base for platform share and authorization handlers: subclasses fill in the hooks onAuthStart,
 * prepareShare and onActivityResult, while the final methods authorize and share fix the order of
 * calls. Each flow first stores the Activity plus a listener or callback in shared fields, then
 * runs its subclass hook, then the empty onFlowEnd step. Subclasses read that state back through
 * the getters, and detach drops the activity and the listener.
 */
package com.alvero.hcbase.account.thirdlib.base;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import account.login.ShareMessage;

import kotlin.jvm.internal.Intrinsics;
/**
 * Describe:分享 & 授权处理类
 */
public abstract class ShareAndLoginHandle {

    public interface LoginCallback {
        void onSuccess();

        void onFail();
    }

    public interface AuthListener {
        void onAuthorized(AuthorizeResult result);

        void onCancel();

        void onFail();
    }

    /**
     * Only authorize sets this, and detach clears it.
     */
    private AuthListener listener;
    private Activity activity;
    /**
     * Set by attach. detach leaves it in place, so it stays until the next attach replaces it.
     */
    private LoginCallback callback;

    public final AuthListener getListener() {
        return this.listener;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final LoginCallback getCallback() {
        return this.callback;
    }

    /**
     * Does nothing by default; subclasses that launch another screen handle its result here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onAuthStart() {
    }

    /**
     * The activity goes through Intrinsics.f before it is stored. Calling again replaces both the
     * activity and the callback.
     */
    public void attach(Activity activity, LoginCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.callback = callback;
    }

    public void detach() {
        this.activity = null;
        this.listener = null;
    }

    public void prepareShare(ShareMessage shareMessage) {
        Intrinsics.checkNotNullParameter(shareMessage, "shareMessage");
    }

    private final void onFlowEnd() {
    }

    public final void authorize(Activity activity, AuthListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener is stored before onAuthStart so the subclass hook can reach it through
        // getListener.
        this.listener = listener;
        // Mask 2 makes the bridge pass a null callback, so an authorization run clears any
        // callback left over from an earlier share.
        attach$default(this, activity, null, 2, null);
        onAuthStart();
        onFlowEnd();
    }

    // Default-argument bridge: when bit 2 of the mask is set, the callback is left null.
    public static /* synthetic */ void attach$default(ShareAndLoginHandle shareAndLoginHandle, Activity activity, LoginCallback loginCallback, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onCreate");
        }
        if ((i & 2) != 0) {
            loginCallback = null;
        }
        shareAndLoginHandle.attach(activity, loginCallback);
    }

    /**
     * Unlike authorize, share keeps the caller's callback and does not touch the listener.
     */
    public final void share(Activity activity, ShareMessage shareMessage, LoginCallback loginCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(shareMessage, "shareMessage");
        attach(activity, loginCallback);
        prepareShare(shareMessage);
        onFlowEnd();
    }

    /**
     * Lifecycle observer that calls detach on its handle when the observed owner reaches
     * ON_DESTROY, so the handler no longer holds the Activity.
     */
    private final class ActivityObserver implements LifecycleObserver {
        ShareAndLoginHandle handle;

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public final void onDestroy() {
            this.handle.detach();
        }
    }

}
