/*
 * Caps how far an AppBarLayout can scroll up: the bar stops once its bottom, plus a 44 dp toolbar
 * strip, reaches the parent's bottom, and each layout pass recomputes that limit.
 */
package com.alvero.obvitec.widget;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import main.CoreApplication;

import app.ui.DisplayUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AdsorbedEmptyAppBarBehavior extends AppBarLayout.Behavior {

    private final int toolbarHeight = DisplayUtils.dp2px(CoreApplication.getAppContext(), 44.0f);
    private int maxScrollOffset;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(abl, "abl");
        // Example: with an app bar 1000 px tall, a parent 800 px tall and toolbarHeight 132 px,
        // the limit is 332, so offsets run from 0 to -332.
        maxScrollOffset = abl.getMeasuredHeight() - parent.getMeasuredHeight() + toolbarHeight;
        if (maxScrollOffset < 0) {
            maxScrollOffset = 0;
        }

        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {

        // Any offset whose size reaches the limit is replaced by -maxScrollOffset, so the bar
        // never moves past it.
        if (maxScrollOffset > Math.abs(offset))
            return super.setTopAndBottomOffset(offset);
        else
            return super.setTopAndBottomOffset(-maxScrollOffset);

    }

}
