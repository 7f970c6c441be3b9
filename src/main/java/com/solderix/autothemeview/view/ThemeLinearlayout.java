/*
 * A LinearLayout that reports visibility and click or long-click listener changes to a
 * ThemeViewHelper and delegates corner radius and helper attachment to a RadiusHelper. The
 * superclass always acts first, then the helper is notified.
 */
package com.solderix.autothemeview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import helper.RadiusHelper;
import helper.ThemeViewHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeLinearlayout extends LinearLayout {
    private ThemeViewHelper themeHelper;
    private RadiusHelper radiusHelper;

    protected void onVisibilityChanged(@NotNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Placed after the superclass call so the helper sees the change only after the base
        // layout has processed it.
        if (this.themeHelper != null) {
            this.themeHelper.onVisibilityChanged(visibility);
        }
    }

    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // No listener is passed along; clearing with null triggers the same notification as
        // setting one.
        this.themeHelper.onListenerChanged();
    }

    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        super.setOnLongClickListener(l);
        this.themeHelper.onListenerChanged();
    }

    public void setRadius(int radius) {
        this.radiusHelper.setRadius(radius);
    }

    public void setThemeViewHelper(@NotNull ThemeViewHelper themeViewHelper) {
        // The themeHelper field is not reassigned, so events still go to the existing helper.
        this.radiusHelper.attach(themeViewHelper);
    }

    public ThemeLinearlayout(@NotNull Context context, @Nullable final AttributeSet attributeSet) {
        super(context, attributeSet);
        // Built as in ThemeFrameLayout: the radius helper first, attributes loaded before attaching.
        this.radiusHelper = new RadiusHelper();
        this.themeHelper = new ThemeViewHelper(this);
        this.themeHelper.loadAttributes(context, attributeSet, 0);
        this.setThemeViewHelper(this.themeHelper);
    }
}
