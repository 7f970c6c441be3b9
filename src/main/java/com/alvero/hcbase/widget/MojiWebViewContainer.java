/*
 * Wraps a WebView in a FrameLayout with a number progress bar and a loading spinner, and
 * configures it once in the constructor. A WebViewClient shows the bar and sets loading on page
 * start, hides it on finish or error, and reports each outcome to the single ChangeListener; the
 * ChromeClient reports titles to the same listener. Two JavaScript bridges let the page push its
 * body text into textFromUrl and push toolbar JSON to refreshToolbarCallback. Navigations to
 * listed app schemes leave the WebView as ACTION_VIEW intents, and detaching the view destroys the
 * WebView, so an instance cannot load pages after that.
 */
package com.alvero.hcbase.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.binding2.ProgressWebBinding;

import com.obvitec.qa.R;

import app.ui.ActivityTransitionUtils;

import account.ServerUrls;

import com.blankj.utilcode.util.GsonUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.alvero.hcbase.entities.MojiWebViewEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class MojiWebViewContainer extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Single listener slot: both setWebViewCallback overloads replace it, and null turns off all
     * page reports.
     */
    private ChangeListener webViewCallback;
    private Function0<Unit> hideToolsCallBack;
    private Function1<? super MojiWebViewEntity, Unit> refreshToolbarCallback;
    /**
     * Written by the WebViewClient: true from page start until finish or error.
     */
    private boolean loading;
    /**
     * Latest page body text from the JavaScript bridge; null until a page has finished and its
     * script has run.
     */
    private String textFromUrl;
    private final ProgressWebBinding binding;
    private NumberProgressBar progressBar;
    private MojiWebView webView;
    private ProgressBar loadingView;

    /**
     * These static accessors let the nested clients and the separate ChromeClient class read and
     * write private state.
     */
    public static final ChangeListener getWebViewCallback(MojiWebViewContainer container) {
        return container.webViewCallback;
    }

    public static final boolean shouldOpenExternally(MojiWebViewContainer container, String url) {
        return container.isExternalScheme(url);
    }

    public static final void setLoading(MojiWebViewContainer container, boolean value) {
        container.loading = value;
    }

    public static final void setTextFromUrl(MojiWebViewContainer container, String value) {
        container.textFromUrl = value;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final void setLoadingView(ProgressBar progressBar) {
        Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
        this.loadingView = progressBar;
    }

    public final void setProgressBar(NumberProgressBar progressBar) {
        Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
        this.progressBar = progressBar;
    }

    public final void setWebView(MojiWebView mojiWebView) {
        Intrinsics.checkNotNullParameter(mojiWebView, "<set-?>");
        this.webView = mojiWebView;
    }

    @SuppressWarnings("unchecked")
    public final Function1<MojiWebViewEntity, Unit> getRefreshToolbarCallback() {
        return (Function1<MojiWebViewEntity, Unit>) this.refreshToolbarCallback;
    }

    public final void setRefreshToolbarCallback(Function1<? super MojiWebViewEntity, Unit> function1) {
        this.refreshToolbarCallback = function1;
    }

    public final String getTextFromUrl() {
        return this.textFromUrl;
    }

    public final void setWebViewCallback(ChangeListener changeListener) {
        this.webViewCallback = changeListener;
    }

    public MojiWebViewContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflation must come before bind and findViewById, since both look up children inflated
        // into this container.
        LayoutInflater.from(context).inflate(R.layout.webViewContainer, this, true);
        ProgressWebBinding bind = ProgressWebBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        this.binding = bind;
        View progressBarView = findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBarView, "findViewById(R.id.progressBar)");
        this.progressBar = (NumberProgressBar) progressBarView;
        View webContentView = findViewById(R.id.web_view);
        Intrinsics.checkNotNullExpressionValue(webContentView, "findViewById(R.id.web_view)");
        this.webView = (MojiWebView) webContentView;
        View loadingBarView = findViewById(R.id.loadingProgressBar);
        Intrinsics.checkNotNullExpressionValue(loadingBarView, "findViewById(R.id.loadingProgressBar)");
        this.loadingView = (ProgressBar) loadingBarView;
        // setupWebView runs last because it needs the bound WebView.
        setupWebView();
    }

    /**
     * Wraps the lambda in the adapter, so lambda callers and listener callers share the one slot.
     */
    public final void setWebViewCallback(Function4<? super MojiWebView, ? super String, ? super String, ? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "webViewCallback");
        this.webViewCallback = new MojiWebViewContainer$WebViewCallbackAdapter(callback);
    }

    public MojiWebViewContainer(Context context, AttributeSet attributeSet) {
        // Mask 4 makes the delegating constructor use 0 for defStyleAttr.
        this(context, attributeSet, 0, 4, null);
    }

    public MojiWebViewContainer(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces its argument with a default: bit 2 makes attributeSet null
        // and bit 4 makes defStyleAttr 0; e.g. mask 4 keeps attributeSet and passes 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private final void setupWebView() {
        final MojiWebView webView = getWebView();
        // Each bridge's name becomes a global on the page's window; the script injected in
        // onPageFinished calls window.WebContainer.showSource.
        webView.addJavascriptInterface(new PageSourceBridge(), "WebContainer");
        webView.addJavascriptInterface(new ToolbarBridge(), "MojiWebViewInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageFinished(WebView view, String url) {
                String title;
                String reportedUrl;
                String reportedTitle;
                // Hands the page's body text to PageSourceBridge.showSource
                if (view != null) {
                    // Runs after each finished page; showSource receives the innerText of the
                    // first body element, and a page without a body makes the script fail inside
                    // JavaScript only.
                    view.loadUrl("javascript:window.WebContainer.showSource(document.getElementsByTagName('body')[0].innerText);");
                }
                super.onPageFinished(view, url);
                // 4 is View.INVISIBLE, so the bar keeps its layout space while hidden.
                MojiWebViewContainer.this.getProgressBar().setVisibility(4);
                if (view != null) {
                    title = view.getTitle();
                } else {
                    title = null;
                }
                MojiWebViewContainer.setLoading(MojiWebViewContainer.this, false);
                if (MojiWebViewContainer.getWebViewCallback(MojiWebViewContainer.this) != null) {
                    ChangeListener webViewCallback = MojiWebViewContainer.getWebViewCallback(MojiWebViewContainer.this);
                    if (webViewCallback != null) {
                        MojiWebView currentWebView = MojiWebViewContainer.this.getWebView();
                        if (url == null) {
                            reportedUrl = "";
                        } else {
                            reportedUrl = url;
                        }
                        // Same fallback as title events: the page title, else the URL, else an
                        // empty string.
                        if (title == null) {
                            if (url == null) {
                                reportedTitle = "";
                            } else {
                                reportedTitle = url;
                            }
                        } else {
                            reportedTitle = title;
                        }
                        // Finished pages report true as the loading flag, while title and error
                        // reports pass false.
                        webViewCallback.onChange(currentWebView, reportedUrl, reportedTitle, true);
                    }
                }
            }

            @Override // android.webkit.WebViewClient
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 0 is View.VISIBLE.
                MojiWebViewContainer.this.getProgressBar().setVisibility(0);
                MojiWebViewContainer.setLoading(MojiWebViewContainer.this, true);
            }

            @Override // android.webkit.WebViewClient
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                String url;
                super.onReceivedError(view, request, error);
                // Error reports use the same listener but carry the localized loading_fail text as
                // the title; this override also fires for failed subresources, not just the main
                // page.
                MojiWebViewContainer.this.getProgressBar().setVisibility(4);
                MojiWebViewContainer.setLoading(MojiWebViewContainer.this, false);
                if (MojiWebViewContainer.getWebViewCallback(MojiWebViewContainer.this) != null) {
                    ChangeListener webViewCallback = MojiWebViewContainer.getWebViewCallback(MojiWebViewContainer.this);
                    if (webViewCallback != null) {
                        MojiWebView currentWebView = MojiWebViewContainer.this.getWebView();
                        if (view == null || (url = view.getUrl()) == null) {
                            url = "";
                        }
                        String string = webView.getResources().getString(R.string.loading_fail);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.loading_fail)");
                        webViewCallback.onChange(currentWebView, url, string, false);
                    }
                }
            }

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // A hideTools=1 query parameter runs the hide callback, and the navigation
                    // still goes on below; parse failures are printed and ignored.
                    if (Intrinsics.areEqual(Uri.parse(url).getQueryParameter("hideTools"), "1")) {
                        Function0 hideToolsCallBack = MojiWebViewContainer.this.getHideToolsCallBack();
                        if (hideToolsCallBack != null) {
                            hideToolsCallBack.invoke();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null URL is checked as empty text, which matches no external scheme and loads
                // normally.
                if (!MojiWebViewContainer.shouldOpenExternally(MojiWebViewContainer.this, url == null ? "" : url)) {
                    // URLs that are not external go to the default handling, which lets the
                    // WebView load them itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    Context context = webView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ActivityTransitionUtils.startActivityFromContext(context, intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Returning true cancels the WebView load even when starting the activity threw,
                // so an unhandled scheme is dropped instead of loaded.
                return true;
            }
        });
        webView.setWebChromeClient(new MojiWebViewContainer$ChromeClient(webView, this));
    }

    // URLs with these schemes are handed to other apps instead of the WebView
    private final boolean isExternalScheme(String url) {
        // Matches by prefix at index 0; the last entry has no "://", so any URL whose text starts
        // with those four letters counts, while http and https URLs never match.
        if (TextUtils.indexOf(url, "weixin://") == 0 || TextUtils.indexOf(url, "wechat://") == 0 || TextUtils.indexOf(url, "sinaweibo://") == 0 || TextUtils.indexOf(url, "weibointernational://") == 0 || TextUtils.indexOf(url, "twitter://") == 0 || TextUtils.indexOf(url, "bilibili://") == 0 || TextUtils.indexOf(url, "alipay://") == 0 || TextUtils.indexOf(url, "alipays://") == 0 || TextUtils.indexOf(url, "moji") == 0) {
            return true;
        }
        return false;
    }

    public final void loadUrl2(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Stops any load in progress before starting the new one.
        getWebView().stopLoading();
        getWebView().loadUrl(url);
    }

    public final void loadContent(String url) {
        getWebView().stopLoading();
        WebView webView = getWebView();
        // stopLoading has already run, so an empty or null URL leaves the WebView stopped on its
        // current page.
        if (url == null || url.length() == 0) {
            return;
        }
        // The URL is loaded only after ServerUrls.withPlatformParams rewrites it.
        webView.loadUrl(ServerUrls.withPlatformParams(url));
    }

    public final Function0<Unit> getHideToolsCallBack() {
        return this.hideToolsCallBack;
    }

    public final void setHideToolsCallBack(Function0<Unit> function0) {
        this.hideToolsCallBack = function0;
    }

    public final MojiWebView getWebView() {
        MojiBrowserWebView mojiWebView = this.binding.webView;
        Intrinsics.checkNotNullExpressionValue(mojiWebView, "binding.webView");
        return mojiWebView;
    }

    public final ProgressBar getLoadingView() {
        ProgressBar progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loadingProgressBar");
        return progressBar;
    }

    public final NumberProgressBar getProgressBar() {
        NumberProgressBar numberProgressBar = this.binding.numberProgressBar;
        Intrinsics.checkNotNullExpressionValue(numberProgressBar, "binding.progressBar");
        return numberProgressBar;
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // destroy releases the WebView for good; after this the container cannot load pages again,
        // even if reattached.
        getWebView().destroy();
    }

    /**
     * Exposed to pages as window.MojiWebViewInterface.
     */
    private final class ToolbarBridge {
        public ToolbarBridge() {
        }

        /**
         * JavaScript bridge methods run on a WebView background thread, not the UI thread, so a
         * refreshToolbarCallback that touches views must switch threads itself.
         */
        @JavascriptInterface
        public final void refreshToolbar(String jsonData) {
            Intrinsics.checkNotNullParameter(jsonData, "jsonData");
            try {
                // Malformed JSON or an exception in the callback is caught and dropped, so the
                // page gets no signal of failure.
                MojiWebViewEntity mojiWebViewEntity = GsonUtils.fromJson(jsonData, MojiWebViewEntity.class);
                Function1<MojiWebViewEntity, Unit> refreshToolbarCallback = MojiWebViewContainer.this.getRefreshToolbarCallback();
                if (refreshToolbarCallback != null) {
                    Intrinsics.checkNotNullExpressionValue(mojiWebViewEntity, "mojiWebViewEntity");
                    refreshToolbarCallback.invoke(mojiWebViewEntity);
                }
            } catch (Exception e) {
            }
        }
    }

    private final class PageSourceBridge {
        public PageSourceBridge() {
        }

        @JavascriptInterface
        public final void showSource(String source) {
            // Overwrites textFromUrl from the bridge thread, so readers see only the latest page's
            // text.
            MojiWebViewContainer.setTextFromUrl(MojiWebViewContainer.this, source);
        }
    }

    /**
     * The container's callers always pass non-null url and title, using empty strings when a value
     * is unknown.
     */
    public interface ChangeListener {
        void onChange(MojiWebView webView, String url, String title, boolean loading);
    }
}
