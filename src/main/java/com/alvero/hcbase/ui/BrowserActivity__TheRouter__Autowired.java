/*
 * Copies routed extras into a BrowserActivity's isFromAnalysis and browserUrl fields. For each
 * setter that h_2.g() returns, it asks for every field twice: first with an empty key, then with a
 * named key. Any non-null answer is written into the field. Later lookups overwrite earlier ones,
 * both within one setter and across the list, so the last non-null value wins. An object that is
 * not a BrowserActivity is left untouched.
 */
package com.alvero.hcbase.ui;

import S5.h_2;

import Y5.a_2;

import androidx.annotation.Keep;

import com.therouter.router.b_2;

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
            for (Object item : h_2.g()) {
                a_2 setter = (a_2) item;
                // autowired body start
                try {
                    // Descriptor with an empty key; the value this returns can still be replaced
                    // by the keyed lookup that follows.
                    Object value = setter.a("kotlin.Boolean", bindObj, new b_2("kotlin.Boolean", "", 0, "", "com.alvero.hcbase.ui.BrowserActivity", "isFromAnalysis", false, ""));
                    if (value != null) {
                        bindObj.isFromAnalysis = (Boolean) value;
                    }
                } catch (Exception ignore) {
                    // A failing lookup is swallowed so the remaining fields are still tried; the
                    // stack trace is printed only when h_2.l() is true.
                    if (h_2.l()) ignore.printStackTrace();
                }
                // go on next
                try {
                    // Runs after the empty-key lookup, so a non-null value found under
                    // "is_from_analysis" overrides anything set just before.
                    Object value = setter.a("kotlin.Boolean", bindObj, new b_2("kotlin.Boolean", "is_from_analysis", 0, "", "com.alvero.hcbase.ui.BrowserActivity", "isFromAnalysis", false, "No desc."));
                    if (value != null) {
                        bindObj.isFromAnalysis = (Boolean) value;
                    }
                } catch (Exception ignore) {
                    if (h_2.l()) ignore.printStackTrace();
                }
                // go on next
                try {
                    // The same two-step pattern as isFromAnalysis, now for the String field
                    // browserUrl.
                    Object value = setter.a("kotlin.String", bindObj, new b_2("kotlin.String", "", 0, "", "com.alvero.hcbase.ui.BrowserActivity", "browserUrl", false, ""));
                    if (value != null) {
                        bindObj.browserUrl = (String) value;
                    }
                } catch (Exception ignore) {
                    if (h_2.l()) ignore.printStackTrace();
                }
                // go on next
                try {
                    // A non-null value under "extra_browser_url" wins over the empty-key result
                    // above.
                    Object value = setter.a("kotlin.String", bindObj, new b_2("kotlin.String", "extra_browser_url", 0, "", "com.alvero.hcbase.ui.BrowserActivity", "browserUrl", false, "No desc."));
                    if (value != null) {
                        bindObj.browserUrl = (String) value;
                    }
                } catch (Exception ignore) {
                    if (h_2.l()) ignore.printStackTrace();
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
