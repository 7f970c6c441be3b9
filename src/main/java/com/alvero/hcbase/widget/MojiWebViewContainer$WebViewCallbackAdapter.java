/*
 * Adapts a four-argument Kotlin function to the ChangeListener interface so callers can pass a
 * lambda; each onChange call forwards its arguments unchanged, boxing the loading flag.
 */
package com.alvero.hcbase.widget;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class MojiWebViewContainer$WebViewCallbackAdapter implements MojiWebViewContainer.ChangeListener {
    final Function4<MojiWebView, String, String, Boolean, Unit> callback;

    @SuppressWarnings("unchecked")
    MojiWebViewContainer$WebViewCallbackAdapter(Function4<? super MojiWebView, ? super String, ? super String, ? super Boolean, Unit> function4) {
        this.callback = (Function4<MojiWebView, String, String, Boolean, Unit>) function4;
    }

    @Override // com.alvero.hcbase.widget.MojiWebViewContainer.ChangeListener
    public void onChange(MojiWebView webView, String url, String title, boolean loading) {
        // url and title must be non-null; the container's callers substitute empty strings first,
        // so these checks throw only for other callers.
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.callback.invoke(webView, url, title, Boolean.valueOf(loading));
    }
}
