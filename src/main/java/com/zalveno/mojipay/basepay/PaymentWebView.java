/*
 * Web view set up for payment pages: its constructor switches on JavaScript, script-opened
 * windows, file access, database storage and DOM storage.
 */
package com.zalveno.mojipay.basepay;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class PaymentWebView extends WebView {

    private Context hostContext;

    public PaymentWebView(Context context) {
        super(unwrapContext(context));
        initSettings(context);
    }

    /**
     * Returns the context unchanged, so the superclass gets the same context that initSettings
     * stores.
     */
    private static Context unwrapContext(Context context) {
        return context;
    }

    private void initSettings(Context context) {
        this.hostContext = context;
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
    }
}
