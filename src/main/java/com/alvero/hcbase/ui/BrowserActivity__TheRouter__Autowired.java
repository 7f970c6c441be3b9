/*
 * Copies routed extras into a BrowserActivity's fromAnalysis and url fields. For each
 * parser that TheRouter.getParserList() returns, it asks for every field twice: first with an empty key, then with a
 * named key. Any non-null answer is written into the field. Later lookups overwrite earlier ones,
 * both within one setter and across the list, so the last non-null value wins. An object that is
 * not a BrowserActivity is left untouched.
 */
package com.alvero.hcbase.ui;

import com.therouter.TheRouter;

import com.therouter.router.interceptor.AutowiredParser;

import androidx.annotation.Keep;

import com.therouter.router.AutowiredItem;

import kotlin.jvm.internal.Intrinsics;
/**
 * Generated injector that fills the autowired fields of {@link BrowserActivity}.
 */

@Keep
public final class BrowserActivity__TheRouter__Autowired {
    /**
     * Single shared instance, created once in the static block below; the private constructor
     * stops other instances.
     */
    public static final BrowserActivity__TheRouter__Autowired INSTANCE;

    private static final String TAG = "Created by jdoe, and KSP Version is 1.3.0.";

    private static final String THEROUTER_APT_VERSION = "1.3.0";

    public static final void autowiredInject(Object obj) {
        // Rejects a null obj before the instanceof test runs.
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (obj instanceof BrowserActivity) {
            BrowserActivity bindObj = (BrowserActivity) obj;
            for (Object item : TheRouter.getParserList()) {
                AutowiredParser setter = (AutowiredParser) item;
                // autowired body start
                try {
                    // Descriptor with an empty key; the value this returns can still be replaced
                    // by the keyed lookup that follows.
                    Object value = setter.parse("kotlin.Boolean", bindObj, new AutowiredItem("kotlin.Boolean", "", 0, "", "com.alvero.hcbase.ui.BrowserActivity", "fromAnalysis", false, ""));
                    if (value != null) {
                        bindObj.fromAnalysis = (Boolean) value;
                    }
                } catch (Exception ignore) {
                    // A failing lookup is swallowed so the remaining fields are still tried; the
                    // stack trace is printed only when TheRouter.isDebug() is true.
                    if (TheRouter.isDebug()) ignore.printStackTrace();
                }
                // go on next
                try {
                    // Runs after the empty-key lookup, so a non-null value found under
                    // "is_from_analysis" overrides anything set just before.
                    Object value = setter.parse("kotlin.Boolean", bindObj, new AutowiredItem("kotlin.Boolean", "is_from_analysis", 0, "", "com.alvero.hcbase.ui.BrowserActivity", "fromAnalysis", false, "No desc."));
                    if (value != null) {
                        bindObj.fromAnalysis = (Boolean) value;
                    }
                } catch (Exception ignore) {
                    if (TheRouter.isDebug()) ignore.printStackTrace();
                }
                // go on next
                try {
                    // The same two-step pattern as isFromAnalysis, now for the String field
                    // browserUrl.
                    Object value = setter.parse("kotlin.String", bindObj, new AutowiredItem("kotlin.String", "", 0, "", "com.alvero.hcbase.ui.BrowserActivity", "url", false, ""));
                    if (value != null) {
                        bindObj.url = (String) value;
                    }
                } catch (Exception ignore) {
                    if (TheRouter.isDebug()) ignore.printStackTrace();
                }
                // go on next
                try {
                    // A non-null value under "extra_browser_url" wins over the empty-key result
                    // above.
                    Object value = setter.parse("kotlin.String", bindObj, new AutowiredItem("kotlin.String", "extra_browser_url", 0, "", "com.alvero.hcbase.ui.BrowserActivity", "url", false, "No desc."));
                    if (value != null) {
                        bindObj.url = (String) value;
                    }
                } catch (Exception ignore) {
                    if (TheRouter.isDebug()) ignore.printStackTrace();
                }
            }
        }
    }

    public static final String getTAG() {
        return TAG;
    }

    public static final String getTHEROUTER_APT_VERSION() {
        return THEROUTER_APT_VERSION;
    }

    private BrowserActivity__TheRouter__Autowired() {
    }

    static {
        BrowserActivity__TheRouter__Autowired instance = new BrowserActivity__TheRouter__Autowired();
        INSTANCE = instance;
    }
}
