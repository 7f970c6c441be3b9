package com.zalveno.base.notedetails;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alvero.hcbase.entities.WebVersionConfigPath;
import com.alvero.hcbase.widget.MojiWebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

import java.net.URLDecoder;

import kotlin.text.StringsKt;
import kotlin.Unit;
public abstract class NoteWebView extends MojiWebView {
    public static final Companion Companion = new Companion();
    public static final String[] HEADING_TYPES = {"h2", "h3", "p"};
    public static final String[] TEXT_COLORS = {"#000000", "#DC143C", "#F24141", "#F36C21", "#FFC20E", "#C5C530",
            "#7FB80E", "#55CB67", "#2DC192", "#3F9FE6", "#537CED", "#537CED", "#7B6CFB", "#916FB1", "#E275EA",
            "#FB79C6", "#FC608B", "#DA4C67", "#B5724C", "#808080"};
    /**
     * One-shot receiver for the next showHTML call from the page. JsBridge clears it after
     * delivery, so a later call with no new callback goes nowhere.
     */
    private ValueCallback<String> pendingCallback;
    private NoteWebView.TextChangeListener textChangeListener;
    private String lastCallbackValue;

    public final void setTextInputListener(TextInputListener textInputListener) {
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Page scripts reach JsBridge under the global name NoteDetail. Its methods are called on
        // a WebView background thread, not the UI thread.
        addJavascriptInterface(new NoteWebView.JsBridge(), "NoteDetail");
    }

    @Override
    public FontWebViewClient createWebViewClient() {
        return new CallbackWebViewClient(this);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public abstract static interface TextChangeListener {
    }

    public abstract static interface TextInputListener {
    }

    private final void runScript(String script, ValueCallback<String> valueCallback) {
        // A page that is not yet loaded gets a single retry after 100 ms, with no second load
        // check. That retry path hands back the raw result, quotes included, instead of passing it
        // through unwrapResult.
        int whenMappings = isLoaded() ? 1 : 0;
        if (whenMappings == 1) {
            evaluateJavascript(script, (value) -> {
                NoteWebView.unwrapResult(valueCallback, value);
            });
        } else if (whenMappings == 0) {
            NoteWebView webView = this;
            postDelayed(() -> evaluateLater(webView, script, valueCallback), 100L);
        }
    }

    private static final void unwrapResult(ValueCallback callback, String value) {
        // Example: the result "abc" loses its first quote and becomes abc", then loses the
        // trailing quote and becomes abc. Only the first quote anywhere is removed, so a"b becomes
        // ab. A null value is passed on as null.
        String unquoted = value;
        // trim the quotes that wrap a returned JavaScript string
        if (unquoted != null && StringsKt.contains(unquoted, "\"", false)) {
            unquoted = new Regex("\"").replaceFirst(unquoted, "");
            if (unquoted.lastIndexOf("\"") == unquoted.length() - 1) {
                unquoted = unquoted.substring(0, unquoted.length() - 1);
            }
        }
        if (callback != null) {
            callback.onReceiveValue(unquoted);
        }

    }

    private static final void evaluateLater(NoteWebView webView, String script, ValueCallback callback) {
        webView.evaluateJavascript(script, (value) -> {
            NoteWebView.deliverResult(callback, value);
        });
    }

    private static final void deliverResult(ValueCallback callback, String value) {
        if (callback != null) {
            callback.onReceiveValue(value);
        }

    }

    @Override
    public boolean isLocalFirst() {
        return true;
    }

    @Override
    public int getCacheMode() {
        return 1;
    }

    @Override
    public String getVersionPath(WebVersionConfigPath webVersionConfigPath) {
        return webVersionConfigPath.getNote();
    }

    /**
     * Backslashes are escaped first so the ones added for U+2028/U+2029 are not doubled. Single
     * quotes become &#39; because the script wraps the text in them. \r\n is replaced before \r
     * and \n so each pair gives one <br/>. A null html is placed into the script as the text null.
     */
    public final void setHTML(String html) {
        // Null and empty input skip escaping. Empty text still reaches the script as two adjacent
        // quotes.
        boolean empty = html == null || html.length() == 0;
        int whenMappings = !empty ? 1 : 0;
        String content;
        if (whenMappings == 1) {
            String tmp = html.trim().replace("\\", "\\\\").replace("\u2028", "\\u2028")
                    .replace("\u2029", "\\u2029").replaceAll("'", "&#39;").replaceAll("\r\n", "<br/>");
            String tmp2 = tmp.replaceAll("\r", "<br/>");
            content = tmp2.replaceAll("\n", "<br/>");
        } else {
            content = html;
        }

        html = content;
        String script = "javascript:MOJiNote.editor.setHTML('" + html + "');";
        // Unlike the setters, this waits for load through the parent's runWhenLoaded instead of
        // runScript's single 100 ms retry.
        this.runWhenLoaded(new SetHtmlScript(script));
    }

    public final void setTextColor(String color) {
        runScript("javascript:MOJiNote.editor.setTextColor('" + color + "');", null);
    }

    public final void setHeading(String paragraphType) {
        runScript("javascript:MOJiNote.editor.setHeading('" + paragraphType + "');", null);
    }

    public final void setContenteditable(boolean enable) {
        // The boolean is joined in as the text true or false inside quotes, so the page receives a
        // string, not a JavaScript boolean.
        runScript("javascript:MOJiNote.editor.setContenteditable('" + enable + "');", null);
    }

    public final void setPageTheme(boolean isDarkTheme) {
        runScript("window.MOJiNote.editor.changeTheme('" + (isDarkTheme ? "dark" : "light") + "')", null);
    }

    private final void dispatchCallback(String data) {
        lastCallbackValue = new Regex("callback://").replaceFirst(data, "");
        Intrinsics.checkNotNull(lastCallbackValue);
        // no text input listener is ever stored, so it is always null here
        throw null;
    }

    public final void setTextChangeListener(TextChangeListener callback) {
        this.textChangeListener = callback;
    }

    protected NoteWebView() {
        super(null, null);
    }

    public final class JsBridge {
        @JavascriptInterface
        public final void showHTML(String html) {
            ValueCallback callback = NoteWebView.this.pendingCallback;
            if (callback != null) {
                callback.onReceiveValue(html);
            }
            // The field is cleared even when it was null, so each callback that is set receives at
            // most one result.
            NoteWebView.this.pendingCallback = null;
        }

        @JavascriptInterface
        public final void onTextChanged(int length) {
            // no text input listener is ever stored, so there is nobody to notify
        }
    }

    public final class CallbackWebViewClient extends FontWebViewClient {
        final NoteWebView webView;

        CallbackWebViewClient(NoteWebView webView) {
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String decodedUrl;
            try {
                // If decoding fails, the method returns false and the WebView loads the URL
                // itself. The prefix test below checks the raw URL, but the decoded one is what
                // gets dispatched.
                decodedUrl = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                return false;
            }

            if (TextUtils.indexOf(url, "callback://") == 0) {
                webView.dispatchCallback(decodedUrl);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }

    /**
     * Kotlin no-argument function wrapper that runWhenLoaded can call. invoke evaluates the stored
     * script with no result callback and returns Unit.
     */
    private final class SetHtmlScript extends Lambda implements Function0 {
        private final String script;

        SetHtmlScript(String script) {
            super(0);
            this.script = script;
        }

        public Object invoke() {
            this.invokeSetHtml();
            return Unit.INSTANCE;
        }

        public final void invokeSetHtml() {
            evaluateJavascript(script, (ValueCallback) null);
        }
    }
}
