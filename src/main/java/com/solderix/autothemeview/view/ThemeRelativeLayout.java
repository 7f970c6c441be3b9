/*
 * A RelativeLayout that reports visibility and click or long-click listener changes to a
 * ThemeViewHelper and delegates corner radius and helper attachment to a RadiusHelper. Each
 * override calls the superclass first, then notifies the helper.
 */
package com.solderix.autothemeview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import helper.RadiusHelper;
import helper.ThemeViewHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeRelativeLayout extends RelativeLayout {
    private ThemeViewHelper themeHelper;
    private RadiusHelper radiusHelper;

    protected void onVisibilityChanged(@NotNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs after the superclass so the helper reacts only once the layout has handled the
        // change.
        this.themeHelper.onVisibilityChanged(visibility);
    }

    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // Only a change notice is sent; a null listener causes the same call.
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
        // Does not update themeHelper, so event callbacks keep using the helper already in that
        // field.
        this.radiusHelper.attach(themeViewHelper);
    }

    public ThemeRelativeLayout(@NotNull Context context, @Nullable final AttributeSet attributeSet) {
        super(context, attributeSet);
        // Built as in ThemeFrameLayout: the radius helper first, attributes loaded before attaching.
        this.radiusHelper = new RadiusHelper();
        this.themeHelper = new ThemeViewHelper(this);
        this.themeHelper.loadAttributes(context, attributeSet, 0);
        this.setThemeViewHelper(this.themeHelper);
    }
}
