package com.alvero.hcbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import ec.a_2;

import fc.g_2;
import fc.l_2;

import ub.s_2;

public final class MojiBrowserWebView extends MojiWebView {
    public static final Companion companion5 = new Companion(null);
    /**
     * Only stored and returned here, and null until set.
     */
    private a_2<s_2> hideToolsCallback;



    public MojiBrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        l_2.f(context, "context");
    }


    @Override
    public boolean isLocalFirst() {
        return false;
    }


    @Override
    public int getCacheMode() {
        // -1 is WebSettings.LOAD_DEFAULT, the normal cache behaviour.
        return -1;
    }


    public final a_2<s_2> getHideToolsCallBack() {
        return this.hideToolsCallback;
    }

    public final void setHideToolsCallBack(a_2<s_2> callBack) {
        this.hideToolsCallback = callBack;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

    }
    @Override
    public String getLocalHtmlUrl() {
        return "";
    }
}
