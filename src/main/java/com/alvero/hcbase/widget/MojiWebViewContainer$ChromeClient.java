/*
 * Bridges WebView chrome events to the owning container. Loading progress drives the container's
 * number progress bar, and each received title goes to the container's change listener.
 * File-chooser requests from the page are launched through the hosting ComponentActivity, and the
 * picker's result flows back through deliverFileChooserResult into the callback the WebView
 * supplied. The listener is read from the container at each title event, so replacing it takes
 * effect without rebuilding this client.
 */
package com.alvero.hcbase.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import com.alvero.hcbase.extension.ComponentActivityExtensionKt;

import kotlin.jvm.internal.Intrinsics;
public final class MojiWebViewContainer$ChromeClient extends WebChromeClient {
    final MojiWebView webView;
    final MojiWebViewContainer container;

    MojiWebViewContainer$ChromeClient(MojiWebView mojiWebView, MojiWebViewContainer mojiWebViewContainer) {
        this.container = mojiWebViewContainer;
        this.webView = mojiWebView;
    }

    // Passes the picked files back to the page; null when nothing was picked
    private static final void deliverFileChooserResult(ValueCallback<Uri[]> filePathCallback, ActivityResult result) {
        // Only RESULT_OK (-1) with an Intent yields URIs; a cancelled or empty result leaves null,
        // which the WebView takes as nothing chosen.
        Uri[] uris = null;
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multi-select result fills one array slot per ClipData item, in item order.
                if (clipData != null) {
                    uris = new Uri[clipData.getItemCount()];
                    int itemCount = clipData.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        uris[i] = clipData.getItemAt(i).getUri();
                    }
                }
                // When the Intent also carries a single data URI, it replaces the ClipData array,
                // so the page then gets just that one file.
                if (dataString != null) {
                    uris = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Delivering null on cancel still completes the request the WebView started.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onProgressChanged(view, newProgress);
        // Progress is pushed unchanged; showing and hiding the bar is done by the container's
        // WebViewClient.
        this.container.getProgressBar().setProgress(newProgress);
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView view, String title) {
        String reportedUrl;
        String reportedTitle;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onReceivedTitle(view, title);
        String url = view.getUrl();
        if (MojiWebViewContainer.getWebViewCallback(this.container) != null) {
            MojiWebViewContainer.ChangeListener webViewCallback = MojiWebViewContainer.getWebViewCallback(this.container);
            if (webViewCallback != null) {
                MojiWebView webView = this.container.getWebView();
                // The title falls back to the URL and then to an empty string, so the listener
                // never gets null; e.g. a page with no title is reported with its URL as the
                // title.
                if (url == null) {
                    reportedUrl = "";
                } else {
                    reportedUrl = url;
                }
                if (title == null) {
                    if (url == null) {
                        reportedTitle = "";
                    } else {
                        reportedTitle = url;
                    }
                } else {
                    reportedTitle = title;
                }
                // Title updates always report false as the loading flag.
                webViewCallback.onChange(webView, reportedUrl, reportedTitle, false);
            }
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView view, final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intent intent = null;
        if (fileChooserParams != null) {
            intent = fileChooserParams.createIntent();
        }
        // Returning false tells the WebView the chooser was not handled, so the page's file input
        // gets no result.
        if (intent == null || this.webView.getContext() == null) {
            return false;
        }
        Context context = this.webView.getContext();
        // Only one layer of ContextWrapper is unwrapped; a context wrapped twice reaches no
        // ComponentActivity and the chooser is declined.
        if (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ComponentActivity componentActivity = null;
        if (context instanceof ComponentActivity) {
            componentActivity = (ComponentActivity) context;
        }
        if (componentActivity != null) {
            // The lambda captures filePathCallback, so the picker result reaches the request that
            // opened it; true tells the WebView the request is being handled.
            ComponentActivityExtensionKt.launchForActivityResultAfterStarted(componentActivity, intent, result -> deliverFileChooserResult(filePathCallback, result));
            return true;
        }
        return false;
    }
}
