/*
 * Abstract WebView that loads either a remote hybrid page or a local HTML page, and records which
 * of the two reached the loaded state. The remote URL is built from a downloaded version config.
 * loadUrl posts checkLoadState. When the device is online and not in offline mode, it posts the
 * remote loader and, while the static ready flag is false, also arms a 5 s local fallback;
 * otherwise it posts the local loader. The page's script calls CommonJsInterface.onJsLoaded, which
 * moves webViewStatus from 1 to 3 or from 2 to 4, cancels pending loaders and flushes actions
 * queued by runWhenLoaded. FontWebViewClient serves two font files from assets, and main-frame
 * errors during a remote load switch the view to the local page.
 */
package com.alvero.hcbase.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.alvero.hcbase.entities.WebVersion;
import com.alvero.hcbase.entities.WebVersionConfigEntity;
import com.alvero.hcbase.entities.WebVersionConfigPath;
import com.alvero.hcbase.entities.WebVersionConfigVersion;

import main.CoreApplication;
import app.shell.AppConfig;
import app.cloud.WebConfigHelper;
import app.config.NetworkMonitor;
import app.ui.ShareUtils;
import app.dialog.TextSelectionMenu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import kotlin.text.StringsKt;
import org.json.JSONObject;

import kotlin.Unit;
/**
 * Subclasses supply isLocalFirst, getLocalHtmlUrl, getCacheMode and getVersionPath. initWebView
 * calls them from this constructor, before any subclass field initializers run, so those overrides
 * must not rely on subclass fields.
 */
@SuppressLint("SetJavaScriptEnabled")
public abstract class MojiWebView extends WebView {
    /**
     * Read-only access to the static ready flag, used by onLoadError.
     */
    public static final Companion companion = new Companion();

    /**
     * Actions queued until the page reports loaded. The list is also the lock that pairs status
     * checks in runWhenLoaded with the flush in onJsLoaded, so no action is lost between them.
     */
    private final List<Function0<Unit>> pendingActions;
    private final TextSelectionMenu actionHelper;
    /**
     * Everything the loaders and queued actions do is posted here, so it runs on the main thread
     * even when triggered from the JavaScript bridge.
     */
    private final Handler mainHandler;
    private View.OnScrollChangeListener scrollChangeListener;

    // 1: loading remote page, 2: loading local page, 3: remote page loaded, 4: local page loaded
    @Setter
    @Getter
    private int webViewStatus;
    /**
     * Kept as fields so removeCallbacks can cancel exactly the instances that were posted;
     * loadUrl(Runnable, Runnable) can replace them.
     */
    private Runnable fallbackRunnable;
    private Runnable remoteRunnable;

    /**
     * While false, checkLoadState arms the 5 s fallback and onLoadError may switch to the local
     * page; when true, neither happens.
     */
    private static boolean ready;
    /**
     * Returned by isOfflineMode; when true, checkLoadState skips the remote page.
     */
    private static boolean offlineMode;
    private static boolean debugEnabled;
    /**
     * Optional hook that receives webV and the version path; a null hook or a null result falls
     * back to the built-in URL templates.
     */
    private static Function2<? super String, ? super String, String> urlResolver;

    /**
     * The handler and runnables must exist before initWebView, which may call loadUrl when
     * isLocalFirst is true.
     */
    public MojiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pendingActions = new ArrayList<>();
        actionHelper = new TextSelectionMenu();
        mainHandler = new Handler(Looper.getMainLooper());

        fallbackRunnable = () -> loadLocalHtml(MojiWebView.this);
        remoteRunnable = () -> loadRemoteUrl(MojiWebView.this);

        initWebView();
    }

    /**
     * Builds the remote URL from the cached config JSON. On empty JSON, a parse failure or an
     * unknown package name it returns without loading and leaves status 1, so an armed fallback
     * timer will still load the local page.
     */
    private static void loadRemoteUrl(MojiWebView view) {
        view.webViewStatus = 1;
        String json = WebConfigHelper.INSTANCE.getWebConfigJson(view.getContext());
        if (json.length() == 0) {
            if (debugEnabled) {
                LogUtils.e("\u672a\u52a0\u8f7d\u5230WebView Json");
            }
            return;
        }
        WebVersion webVersion;
        try {
            WebVersionConfigEntity entity = GsonUtils.fromJson(json, WebVersionConfigEntity.class);
            // The installed package name selects which entry of the config applies; any other name
            // yields null and nothing is loaded.
            switch (AppUtils.getAppPackageName()) {
                case "com.alvero.obvitec":
                    webVersion = entity.getDict();
                    break;
                case "com.alvero.mojitest":
                    webVersion = entity.getTest();
                    break;
                case "com.obvitec.qa":
                    webVersion = entity.getQa();
                    break;
                case "com.obvitec.read":
                    webVersion = entity.getRead();
                    break;
                default:
                    if (debugEnabled) {
                        LogUtils.e("\u4e0d\u517c\u5bb9\u7684app name");
                    }
                    webVersion = null;
                    break;
            }
        } catch (Exception e) {
            if (debugEnabled) {
                LogUtils.e("Json \u89e3\u6790\u9519\u8bef: " + e.getMessage());
            }
            return;
        }
        if (webVersion == null) {
            return;
        }
        // pick the web version of the highest app version not above the installed one
        int appVersionCode = AppUtils.getAppVersionCode();
        String webV = "";
        int matchedAppVersion = 0;
        // Example with installed version 105 and entries appV "100"→a, "104"→b, "110"→c: a is
        // picked first, then b replaces it, and c is skipped because 110 > 105, giving b. A
        // non-numeric appV counts as 0. With equal appV the later entry wins, and if nothing
        // matches webV stays empty.
        for (WebVersionConfigVersion version : webVersion.getWebVersionConfigVersion()) {
            Integer parsed = StringsKt.toIntOrNull(version.getAppV());
            int appVersion = parsed != null ? parsed : 0;
            if (matchedAppVersion <= appVersion && appVersion <= appVersionCode) {
                webV = version.getWebV();
                matchedAppVersion = appVersion;
            }
        }
        Function2<? super String, ? super String, String> resolver = urlResolver;
        String url;
        // The assignment inside the condition means the resolver result is used only when it is
        // non-null. When the environment value is 2 the first host template applies, otherwise the
        // second.
        if (resolver == null
                || (url = resolver.invoke(webV, view.getVersionPath(webVersion.getWebVersionConfigPath()))) == null) {
            url = AppConfig.getInstance().getEnvironment() == 2
                    ? "https://static.example/h5hybrid/" + webV + "/" + view.getVersionPath(webVersion.getWebVersionConfigPath())
                    : "http://staging.example/h5hybrid/" + webV + "/"
                    + view.getVersionPath(webVersion.getWebVersionConfigPath());
        }
        if (debugEnabled) {
            LogUtils.i(url);
        }
        // Universal access from file URLs is turned off for remote pages and on for the local
        // page.
        view.getSettings().setAllowUniversalAccessFromFileURLs(false);
        view.loadUrl(url);
    }

    /**
     * stopLoading cancels a remote load in progress. With a blank local URL, status becomes 2 but
     * nothing is loaded.
     */
    private static void loadLocalHtml(MojiWebView view) {
        view.webViewStatus = 2;
        view.stopLoading();
        if (StringsKt.isBlank(view.getLocalHtmlUrl())) {
            if (debugEnabled) {
                LogUtils.e("\u672a\u8bbe\u7f6e\u672c\u5730Url\u5730\u5740");
            }
            return;
        }
        view.getSettings().setAllowUniversalAccessFromFileURLs(true);
        view.loadUrl(view.getLocalHtmlUrl());
    }

    private static void checkLoadState(MojiWebView view) {
        if (!view.isOfflineMode() && NetworkMonitor.getInstance().isConnected()) {
            if (!ready) {
                // fall back to the local page if the remote one has not reported loaded after 5 s
                view.mainHandler.postDelayed(view.fallbackRunnable, 5000L);
            }
            // Setting status 1 before the remote runnable runs makes any error in the meantime
            // count as a remote failure in onLoadError. This also holds for a caller-supplied
            // remote runnable.
            view.webViewStatus = 1;
            view.mainHandler.post(view.remoteRunnable);
        } else if (!ready) {
            view.mainHandler.post(view.fallbackRunnable);
        }
    }

    /**
     * Tolerates null because runWhenLoaded posts actions without checking them.
     */
    private static void runAction(Function0<Unit> action) {
        if (action != null) {
            action.invoke();
        }
    }

    public abstract boolean isLocalFirst();
    public abstract String getLocalHtmlUrl();
    public String getVersionPath(WebVersionConfigPath webVersionConfigPath) {
        return "";
    }
    public abstract int getCacheMode();

    /**
     * The page signals readiness through CommonJsInterface.onJsLoaded. ActionSelectInterface is
     * the default receiver for getSelectedData.
     */
    public void addJsInterfaces() {
        addJavascriptInterface(actionHelper.createJsBridge(), "ActionSelectInterface");
        addJavascriptInterface(new JsBridge(), "CommonJsInterface");
    }

    /**
     * A null argument keeps the current runnable. Replacements persist and are also what the
     * fallback timer and onLoadError post.
     */
    public final void loadUrl(Runnable onLocalLoad, Runnable onRemoteLoad) {
        if (onLocalLoad != null) fallbackRunnable = onLocalLoad;
        if (onRemoteLoad != null) remoteRunnable = onRemoteLoad;
        mainHandler.post(() -> checkLoadState(MojiWebView.this));
    }

    /**
     * When already loaded the action is posted at once, with a null action posted as a no-op.
     * Otherwise non-null actions wait in pendingActions.
     */
    public final void runWhenLoaded(Function0<Unit> action) {
        synchronized (pendingActions) {
            if (webViewStatus == 4 || webViewStatus == 3) {
                mainHandler.post(() -> runAction(action));
            } else if (action != null) {
                pendingActions.add(action);
            }
        }
    }

    public DefaultChromeClient createChromeClient() {
        return new DefaultChromeClient();
    }

    public FontWebViewClient createWebViewClient() {
        return new FontWebViewClient();
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    /**
     * Posted loaders are removed first so none runs on a destroyed view. The page is blanked and
     * history cleared before super.destroy, then the view detaches itself from its parent.
     */
    @Override
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        actionHelper.setWebView(null);
        stopLoading();
        loadUrl("about:blank");
        clearHistory();
        super.destroy();
        ViewParent parent = getParent();
        ViewGroup viewGroup = (ViewGroup) (parent instanceof ViewGroup ? parent : null);
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
    }

    public final Handler getMainHandler() {
        return mainHandler;
    }

    public final TextSelectionMenu getMojiWebViewActionHelper() {
        return actionHelper;
    }

    public final View.OnScrollChangeListener getScrollChangeListener() {
        return scrollChangeListener;
    }

    public final void setScrollChangeListener(View.OnScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // The helper decides how to handle the action mode, calling the platform implementation
        // through the supplied function when it needs one.
        return actionHelper.startActionMode(callback, callback1 ->
                super.startActionMode(callback1));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return actionHelper.startActionMode(callback, callback1 ->
                super.startActionMode(callback1, type));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    public final void getSelectedData(String title) {
        getSelectedData(title, "ActionSelectInterface");
    }

    /**
     * Does nothing outside action mode. The title is passed through JSONObject.quote so it becomes
     * a valid JS string literal. interfaceName is inserted as-is and must name an injected object
     * with callback(txt, title).
     */
    public final void getSelectedData(String title, String interfaceName) {
        if (!actionHelper.isInActionMode()) return;
        String script = "javascript:(function getSelectedText() {" +
                "var txt;var title = " + JSONObject.quote(title) + ";" +
                "if (window.getSelection) {txt = window.getSelection().toString();} else if (window.document.getSelection) {txt = window.document.getSelection().toString();} else if (window.document.selection) {txt = window.document.selection.createRange().text;}" +
                interfaceName + ".callback(txt,title);})()";
        evaluateJavascript(script, null);
    }

    public final void initWebView() {
        setBackgroundColor(Color.TRANSPARENT);
        actionHelper.setWebView(this);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        // Text zoom is fixed at 100 so system font scaling does not resize the page.
        settings.setCacheMode(getCacheMode());
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);

        setWebViewClient(createWebViewClient());
        setWebChromeClient(createChromeClient());
        addJsInterfaces();

        // When not local-first, nothing loads until a caller invokes loadUrl(Runnable, Runnable).
        if (isLocalFirst()) {
            loadUrl((Runnable) null, (Runnable) null);
        }
        if (debugEnabled) {
            setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * True once onJsLoaded has run after either a remote load (3) or a local load (4).
     */
    public final boolean isLoaded() {
        return webViewStatus == 3 || webViewStatus == 4;
    }

    public static final class Companion {
        private Companion() {
        }

        public final boolean isReady() {
            return ready;
        }
    }

    /**
     * Serves the bundled fonts from assets and reports load failures to onLoadError.
     */
    public class FontWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            onLoadError();
        }

        /**
         * Matches on the URL path suffix. For example, ".../x/noto_sans_jp_bold.otf" is served
         * from assets at fonts/noto_sans_jp_bold.otf. If the asset cannot be opened, the error is
         * logged and the request goes to the network.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            String path;
            try {
                path = new URL(url).getPath();
            } catch (Exception unused) {
                return super.shouldInterceptRequest(webView, url);
            }

            if (path != null) {
                String assetsPath = null;
                if (StringsKt.endsWith(path, "noto_sans_jp_bold.otf", false)) {
                    assetsPath = "fonts/noto_sans_jp_bold.otf";
                } else if (StringsKt.endsWith(path, "noto_sans_jp_regular.otf", false)) {
                    assetsPath = "fonts/noto_sans_jp_regular.otf";
                }
                if (assetsPath != null) {
                    try {
                        InputStream stream = CoreApplication.getApp().getResources().getAssets().open(assetsPath);
                        return new WebResourceResponse("font/ttf", "utf-8", 200, "OK", null, stream);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return super.shouldInterceptRequest(webView, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame errors trigger the fallback, so a failing image or script does not
            // replace the page.
            if (request != null && request.isForMainFrame()) {
                onLoadError();
            }
        }

        /**
         * Acts only during a remote load while not ready. Both pending runnables are removed so
         * the page is not loaded twice, then the local page is posted at once.
         */
        private void onLoadError() {
            if (webViewStatus == 1 && !companion.isReady()) {
                mainHandler.removeCallbacks(remoteRunnable);
                mainHandler.removeCallbacks(fallbackRunnable);
                mainHandler.post(fallbackRunnable);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (request != null && request.isForMainFrame()) {
                onLoadError();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error during a remote load also switches to the local page.
            super.onReceivedSslError(view, handler, error);
            onLoadError();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                Uri uri = request != null ? request.getUrl() : null;
                String openAppParam = uri != null ? uri.getQueryParameter("openapp") : null;
                if ("1".equals(openAppParam)) {
                    ShareUtils.openUrl(getContext(), getUrl());
                    return true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Same font mapping as the URL-string overload, for the request-based callback.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri uri = request != null ? request.getUrl() : null;
            String path = uri != null ? uri.getPath() : null;
            if (path != null) {
                String assetsPath = null;
                if (StringsKt.endsWith(path, "noto_sans_jp_bold.otf", false)) {
                    assetsPath = "fonts/noto_sans_jp_bold.otf";
                } else if (StringsKt.endsWith(path, "noto_sans_jp_regular.otf", false)) {
                    assetsPath = "fonts/noto_sans_jp_regular.otf";
                }
                if (assetsPath != null) {
                    try {
                        InputStream stream = CoreApplication.getApp().getResources().getAssets().open(assetsPath);
                        return new WebResourceResponse("font/ttf", "utf-8", 200, "OK", null, stream);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Adds nothing; subclasses can return their own client from createChromeClient.
     */
    public class DefaultChromeClient extends WebChromeClient {
    }

    /**
     * Injected as CommonJsInterface. Its methods are called on a WebView background thread, which
     * is why it locks pendingActions and posts work to the main handler.
     */
    public final class JsBridge {
        @JavascriptInterface
        public final void onJsLoaded() {
            synchronized (pendingActions) {
                // Maps 2→4 and 1→3 and leaves other values unchanged. A repeated call changes
                // nothing but still clears the queue.
                if (getWebViewStatus() == 2) {
                    setWebViewStatus(4);
                }
                if (getWebViewStatus() == 1) {
                    setWebViewStatus(3);
                }
                // Cancels the fallback timer and any remote runnable that has not run yet, so a
                // loaded page is not replaced.
                getMainHandler().removeCallbacks(fallbackRunnable);
                getMainHandler().removeCallbacks(remoteRunnable);
                for (Function0<Unit> action : pendingActions) {
                    getMainHandler().post(() -> invokeAction(action));
                }
                pendingActions.clear();
            }
        }

        private void invokeAction(Function0<Unit> action) {
            action.invoke();
        }
    }

}
