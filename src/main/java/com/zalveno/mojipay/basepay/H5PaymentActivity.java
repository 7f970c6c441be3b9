/*
 * Shows a payment web page in a full-screen web view and hands app payment links off to another
 * app. start() puts the page address in an extra that onCreate reads back. onCreate closes at once
 * if the address is missing, and otherwise loads it with a fixed Referer header. The nested client
 * checks page starts and link navigations for the payment scheme prefix. On a match it fires a
 * VIEW intent for that address and closes the activity.
 */
package com.zalveno.mojipay.basepay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public class H5PaymentActivity extends AppCompatActivity {

    private PaymentWebView webView;

    /**
     * Stores the address under the "url" key, which onCreate reads back.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, H5PaymentActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        webView = new PaymentWebView(this);
        webView.setWebViewClient(new PaymentWebViewClient());
        setContentView(webView);

        String url = "";
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
        }
        // TextUtils.isEmpty treats a null extra and an empty string alike, so either one closes
        // the screen before anything loads.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "https://m.payapp.example");
        webView.loadUrl(url, extraHeaders);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    private class PaymentWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // This check runs here as well as in shouldOverrideUrlLoading because the address
            // given to loadUrl itself does not pass through that callback. indexOf equal to 0
            // means the address starts with the prefix.
            if (TextUtils.indexOf(url, "weixin://wap/pay?") == 0) {
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");

                Uri uri = Uri.parse(url);
                intent.setData(uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (TextUtils.indexOf(url, "weixin://wap/pay?") == 0) {
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");

                Uri uri = Uri.parse(url);
                intent.setData(uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                // Returning true stops the web view from trying to load the non-web scheme itself.
                // The activity finishes whether or not an app took the intent, because a missing
                // handler is only logged.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
