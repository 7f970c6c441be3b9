/*
 * Holds one process-wide WeChat SDK connection used for login and sharing. register creates the
 * API object for an activity, registers the app id taken from AppConfig.getSecret, records the
 * result in the registered flag and listens for WeChat's refresh broadcast, which repeats
 * registerApp and updates the flag. requestLogin and share do nothing until that flag is true, and
 * release unregisters the receiver and clears the flag, activity and API so register can run
 * again. Companion gives access to the singleton and a helper that opens a URL in another app.
 */
package account.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.dialog2.DialogBuilder;
import app.image.BitmapCompressor;
import com.obvitec.qa.R;
import app.shell.AppConfig;
import app.ui.ActivityTransitionUtils;
import app.ui.ShareUtils;
import toast.ToastUtil;

import account.DownloadListFetcher;

import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeChatShareManager {
    @SuppressLint({"StaticFieldLeak"})
    private static final WeChatShareManager instance;
    /**
     * Activity from the last register that reached registration; release reads its application
     * context to unregister the receiver, and skips that step when it is null.
     */
    private Activity activity;
    /**
     * Null before register and after release; getApi throws in that state.
     */
    private IWXAPI api;
    // Re-registers the app when WeChat broadcasts a refresh.
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // A broadcast arriving after release finds api null and is ignored.
            if (api == null) {
                return;
            }
            AtomicBoolean atomicBoolean = registered;
            IWXAPI iwxapi = api;
            Intrinsics.checkNotNull(iwxapi);
            atomicBoolean.set(iwxapi.registerApp(getAppId()));
        }
    };
    private final boolean autoRegister = true;
    /**
     * Read once from AppConfig.getSecret when the singleton is built, so later config changes do
     * not reach it.
     */
    private String appId = AppConfig.getInstance().getSecret();
    /**
     * Shared by register, the broadcast receiver, requestLogin, share and release; true only while
     * the last registerApp call returned true.
     */
    private final AtomicBoolean registered = new AtomicBoolean(false);
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WeChatShareManager getInstance() {
            return WeChatShareManager.getInstance();
        }

        public final void openUrl(Activity activity, String url) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Null or empty URLs are ignored.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(url));
                ActivityTransitionUtils.startActivityFromContext(activity, intent);
            } catch (Exception e) {
                // Any exception thrown while parsing the URL or starting the intent is printed and
                // swallowed.
                e.printStackTrace();
            }
        }
    }

    static {
        instance = new WeChatShareManager();
    }

    private WeChatShareManager() {
    }

    public static final WeChatShareManager getInstance() {
        return instance;
    }

    /**
     * Mask bit 2 defaults showDialog to true and bit 4 defaults loginCallback to null before
     * delegating.
     */
    public static void register$default(WeChatShareManager weChatShareManager, Activity activity, boolean showDialog, ShareAndLoginHandle.LoginCallback loginCallback, int mask, Object unused) {
        if ((mask & 2) != 0) {
            showDialog = true;
        }
        if ((mask & 4) != 0) {
            loginCallback = null;
        }
        weChatShareManager.register(activity, showDialog, loginCallback);
    }

    public final IWXAPI getApi() {
        IWXAPI iwxapi = this.api;
        Intrinsics.checkNotNull(iwxapi);
        return iwxapi;
    }

    public final String getAppId() {
        return this.appId;
    }

    /**
     * When no activity was stored, the receiver step is skipped and only the flag and references
     * are cleared.
     */
    public final void release() {
        Activity activity = this.activity;
        if (activity != null) {
            Context applicationContext = activity.getApplicationContext();
            if (applicationContext != null) {
                applicationContext.unregisterReceiver(this.registerReceiver);
            }
        }
        this.registered.set(false);
        this.activity = null;
        this.api = null;
    }

    /**
     * Returns at once while registered, so repeated calls keep the first API object. Every other
     * call builds a fresh API object; if WeChat is missing, it only shows a toast and calls
     * neither callback method.
     */
    public final void register(final Activity activity, boolean showDialog, ShareAndLoginHandle.LoginCallback loginCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (this.registered.get()) {
            return;
        }
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(activity, this.appId, true);
        this.api = createWXAPI;
        Intrinsics.checkNotNull(createWXAPI);
        if (!createWXAPI.isWXAppInstalled()) {
            ToastUtil.show(activity, activity.getResources().getString(R.string.wechat_not_installed));
        } else if (this.autoRegister) {
            AtomicBoolean atomicBoolean = this.registered;
            IWXAPI iwxapi = this.api;
            Intrinsics.checkNotNull(iwxapi);
            // The flag takes registerApp's result, while loginCallback.onSuccess below runs
            // whatever that result was.
            atomicBoolean.set(iwxapi.registerApp(this.appId));
            this.activity = activity;
            // Android 13 (API 33) and later take a receiver-flags argument on registerReceiver;
            // older levels use the two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                // Registered on the application context so it outlives the activity; release
                // unregisters it from that same context.
                activity.getApplicationContext().registerReceiver(this.registerReceiver,
                        new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), 2);
            } else {
                activity.getApplicationContext().registerReceiver(this.registerReceiver,
                        new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
            }
            if (loginCallback != null) {
                loginCallback.onSuccess();
            }
        } else if (showDialog) {
            if (loginCallback != null) {
                loginCallback.onFail();
            }
            final DialogBuilder dialogBuilder = new DialogBuilder(activity);
            dialogBuilder.build();
            dialogBuilder.setTitleText(activity.getResources().getString(R.string.wechat_install_prompt));
            dialogBuilder.setPositiveButton(view -> dismissDialog(dialogBuilder, view));
            dialogBuilder.setNegativeButton(activity.getResources().getString(R.string.go_download),
                    view -> openDownloadPage(activity, view));
            dialogBuilder.show();
        }
    }

    private static void dismissDialog(DialogBuilder dialogBuilder, View view) {
        Intrinsics.checkNotNullParameter(dialogBuilder, "$kitDialog");
        dialogBuilder.dismiss();
    }

    // Opens the known download URL, or the app store when there is none.
    private static void openDownloadPage(Activity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String appId = AppConfig.getInstance().getAppId();
        // The store lookup is keyed by AppConfig.getAppId, not by the WeChat id held in appId.
        String storeUrl = DownloadListFetcher.getInstance().getStoreUrl(appId);
        if (TextUtils.isEmpty(storeUrl)) {
            ShareUtils.openAppStore(activity, appId);
        } else {
            Companion.openUrl(activity, storeUrl);
        }
    }

    /**
     * Asks for both base and user-info scopes in one request; no reply is returned here, since
     * sendReq only dispatches the request.
     */
    public final void requestLogin() {
        if (!this.registered.get()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_base,snsapi_userinfo";
        req.state = "none";
        IWXAPI iwxapi = this.api;
        Intrinsics.checkNotNull(iwxapi);
        iwxapi.sendReq(req);
    }

    /**
     * Type 0 sends text with a description, 1 sends the thumbnail as an image, and 2 sends a
     * webpage card with title, text and thumbnail; any other type, or an image share without a
     * thumbnail, sends nothing.
     */
    public final void share(ShareMessage shareMessage) {
        Intrinsics.checkNotNullParameter(shareMessage, "shareMessage");
        if (!this.registered.get()) {
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        int type = shareMessage.getType();
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    return;
                }
                WXWebpageObject wXWebpageObject = new WXWebpageObject();
                wXWebpageObject.webpageUrl = shareMessage.getUrl();
                WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
                wXMediaMessage.title = shareMessage.getTitle();
                wXMediaMessage.description = shareMessage.getText();
                wXMediaMessage.setThumbImage(shareMessage.getThumbnail());
                req.transaction = "webpage";
                req.message = wXMediaMessage;
            } else {
                Bitmap thumbnail = shareMessage.getThumbnail();
                if (thumbnail == null) {
                    return;
                }
                // The full image is compressed with the limit 409600 (400 × 1024) before the
                // original is recycled, because it can't be read afterwards.
                byte[] compressToSize = BitmapCompressor.compressToSize(thumbnail, 409600L);
                WXImageObject wXImageObject = new WXImageObject(compressToSize);
                WXMediaMessage wXMediaMessage2 = new WXMediaMessage();
                wXMediaMessage2.mediaObject = wXImageObject;
                // The 150 × 150 copy becomes the preview bytes; when scaling returns the same
                // object, the original is kept rather than recycled, since it is still in use.
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(thumbnail, 150, 150, true);
                Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(bmp, 150, 150, true)");
                if (createScaledBitmap != thumbnail) {
                    thumbnail.recycle();
                }
                wXMediaMessage2.thumbData = BitmapCompressor.toThumbBytes(createScaledBitmap);
                req.transaction = "img";
                req.message = wXMediaMessage2;
            }
        } else {
            WXTextObject wXTextObject = new WXTextObject();
            wXTextObject.text = shareMessage.getText();
            WXMediaMessage wXMediaMessage3 = new WXMediaMessage();
            wXMediaMessage3.mediaObject = wXTextObject;
            wXMediaMessage3.description = shareMessage.getDescription();
            req.transaction = "text";
            req.message = wXMediaMessage3;
        }
        // Only scene 2 selects SDK scene 1; every other value falls back to 0.
        req.scene = shareMessage.getScene() != 2 ? 0 : 1;
        IWXAPI iwxapi = this.api;
        // Unlike requestLogin, this checks api for null and quietly drops the request.
        if (iwxapi == null) {
            return;
        }
        iwxapi.sendReq(req);
    }
}
