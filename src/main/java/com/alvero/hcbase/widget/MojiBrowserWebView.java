/*
 * A MojiWebView variant for browsing. It turns off local-first loading and reports cache mode -1
 * and an empty local HTML URL. It also holds an optional callback that callers can get and set;
 * nothing in this class invokes that callback.
 */
package com.alvero.hcbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class MojiBrowserWebView extends MojiWebView {
    public static final Companion companion5 = new Companion(null);
    /**
     * Null until set through setHideToolsCallBack.
     */
    private Function0<Unit> hideToolsCallback;



    public MojiBrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }


    @Override
    public boolean isLocalFirst() {
        return false;
    }


    @Override
    public int getCacheMode() {
        // -1 has the same value as WebSettings.LOAD_DEFAULT.
        return -1;
    }


    public final Function0<Unit> getHideToolsCallBack() {
        return this.hideToolsCallback;
    }

    public final void setHideToolsCallBack(Function0<Unit> callBack) {
        this.hideToolsCallback = callBack;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument that it does not use and only forwards to the private
         * constructor; the companion has no members.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
    @Override
    public String getLocalHtmlUrl() {
        // Returns an empty string rather than null.
        return "";
    }
}
