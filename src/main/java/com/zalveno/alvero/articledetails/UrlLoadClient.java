/*
 * Makes the WebView's navigation decisions by passing both shouldOverrideUrlLoading overloads to
 * ArticleWebView.handleUrl; returning true means the WebView does not load the URL itself.
 */
package com.zalveno.alvero.articledetails;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.alvero.hcbase.widget.MojiWebView;

/**
 *处理页面Url跳转
 *
 * @see [WebView.setWebViewClient]
 */
public final class UrlLoadClient extends MojiWebView.FontWebViewClient {
    final ArticleWebView articleWebView;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String str) {

        return articleWebView.handleUrl(str);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request becomes the string "null", which handleUrl then processes like any other
        // URL.
        String url=String.valueOf(request != null ? request.getUrl() : null);
        return articleWebView.handleUrl(url);
    }

    UrlLoadClient(ArticleWebView articleWebView) {
        // FontWebViewClient is an inner class of MojiWebView, so it needs the enclosing view as
        // its outer instance.
        articleWebView.super();
        this.articleWebView = articleWebView;
    }

}
