/*
 * An abstract news-detail WebView that routes the page's link clicks and JavaScript calls to hooks
 * implemented by subclasses. UrlInterceptClient handles custom URL schemes, login checks and
 * external links, while JsBridge, registered as "NewsDetail", forwards content clicks, word
 * lookups and the notation setting to the abstract methods. The page version follows the dark or
 * light theme, and loading prefers local and cached content.
 */
package com.zalveno.alvero.jpnewsdetails

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import account.CurrentUserManager
import account.LoginGuard
import app.shell.ThemeManager
import app.ui.ActivityTransitionUtils
import com.alvero.hcbase.entities.WebVersionConfigPath
import com.alvero.hcbase.ui.BrowserActivity
import com.alvero.hcbase.widget.MojiWebView

abstract class NewsWebView protected constructor() : MojiWebView(null, null) {
    companion object

    // The listener is never stored; reading it always yields null.
    var mLoadListener: LoadListener?
        get() = null
        set(value) {}

    interface LoadListener

    protected abstract fun shouldBlockLoad(): Boolean

    protected abstract fun onContentClicked(content: String)

    protected abstract fun queryWords(content: String?): String

    protected abstract fun needNotation(): Int

    override fun addJsInterfaces() {
        super.addJsInterfaces()
        addJavascriptInterface(JsBridge(), "NewsDetail")
    }

    /**
     * Every navigation from the page goes through UrlInterceptClient, so the scheme dispatch below
     * applies to all link clicks.
     */
    override fun createWebViewClient(): FontWebViewClient {
        return UrlInterceptClient()
    }

    /**
     * The dark variant is picked only while ThemeManager reports a dark theme; otherwise the plain
     * variant is used.
     */
    public override fun getVersionPath(webVersionConfigPath: WebVersionConfigPath): String? {
        return if (ThemeManager.isDarkTheme) webVersionConfigPath.newDark else webVersionConfigPath.new
    }

    public override fun isLocalFirst(): Boolean {
        return true
    }

    public override fun getCacheMode(): Int {
        return WebSettings.LOAD_CACHE_ELSE_NETWORK
    }

    inner class UrlInterceptClient : FontWebViewClient() {
        /**
         * Returning true consumes the URL so the WebView does not load it; only a logged-in,
         * unblocked news-multitrans link reaches the super call at the end.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url.isNullOrEmpty()) {
                return false
            }
            if (url.startsWith("news-multitrans://")) {
                // A logged-out user is sent through the login guard with a no-op action, and the
                // link is consumed so nothing loads.
                if (!CurrentUserManager.isLoggedIn) {
                    LoginGuard.getInstance2()
                        .runIfLoggedIn(getContext() as Activity, 0) { doNothing() }
                    return true
                }
                if (shouldBlockLoad()) {
                    return true
                }
            } else if (url.startsWith("news-playvoice:")) {
                val split =
                    url.split(
                        "news-playvoice:".toRegex(), limit = 0
                    ).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Voice links are consumed here, so the WebView never tries to navigate to the
                // custom scheme.
                return true
            } else if (url.startsWith("image-preview:")) {
                val split =
                    url.split(
                        "image-preview:".toRegex(), limit = 0
                    ).dropLastWhile { it.isEmpty() }.toTypedArray()
                return true
            } else if (url.startsWith("file://")) {
                // Local file links are swallowed rather than loaded, keeping the current page in
                // place.
                return true
            } else {
                //其他url跳转到BrowserActivity
                val intent = BrowserActivity.createIntent(context, url)
                ActivityTransitionUtils.startActivityFromContext(context, intent)
                // Returning true keeps this view on the news page while the external page opens in
                // its own activity.
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        private fun doNothing() {
        }
    }

    /**
     * Methods marked JavascriptInterface are called by page script on a WebView background thread,
     * so the subclass hooks they reach may run off the UI thread.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun clickContent(word: String) {
            var content = word
            // Anything from the first parenthesis on is cut off, so "word(reading)" becomes
            // "word"; a string that starts with "(" becomes empty.
            if (content.contains("(")) {
                content = content.substring(0, content.indexOf("("))
            }
            onContentClicked(content)
        }

        @JavascriptInterface
        fun isNeedNotation(): Int {
            return needNotation()
        }

        @JavascriptInterface
        fun getWords(word: String?): String {
            return queryWords(word)
        }

        @JavascriptInterface
        fun showHTML(html: String?) {
        }
    }
}
